// Stand-in for Compose UI's ComposeView: the Android View that holds a composition. It runs the
// project's unnamed.ComposerImpl over its content and keeps the LayoutNode tree each pass builds; a
// snapshot write or apply that touches a state the last pass read schedules the next pass on the main
// Looper. It is a ViewGroup so that the views AndroidView embeds join the hierarchy.
package androidx.compose.ui.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.PersistentCompositionLocalMapKt;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.DpKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import unnamed.ComposerImpl;

public class ComposeView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LayoutNode root = new LayoutNode("Root");
    private final CompletableJob job = JobKt.Job((Job) null);
    private final ComposerImpl composer = new ComposerImpl(job.plus(HandlerDispatcherKt.from(handler, "compose")));
    private final AtomicBoolean notifyPosted = new AtomicBoolean();
    private Set<Object> reads = Collections.emptySet();
    private Object content;
    private boolean scheduled;
    private ObserverHandle applyHandle;
    private ObserverHandle writeHandle;

    public ComposeView(Context context) {
        super(context);
        root.setFrame(() -> {
            compose();
            return Unit.INSTANCE;
        });
    }

    /** The ComposeView that setContent put in this activity's content view. */
    public static ComposeView of(Activity activity) {
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The root of the node tree; its children are the last pass's. */
    public LayoutNode getRoot() {
        return root;
    }

    /** Sets the content (a composable lambda) and composes it at once. */
    public void setContent(Object content) {
        this.content = content;
        if (applyHandle == null) {
            applyHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
                handler.post(() -> {
                    for (Object state : changed) {
                        if (reads.contains(state)) {
                            schedule();
                            return;
                        }
                    }
                });
                return Unit.INSTANCE;
            });
            writeHandle = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                if (notifyPosted.compareAndSet(false, true)) {
                    handler.post(() -> {
                        notifyPosted.set(false);
                        Snapshot.Companion.sendApplyNotifications();
                    });
                }
                return Unit.INSTANCE;
            });
        }
        // Composes at once, attached or not; Compose UI's ComposeView creates its composition only
        // once the view is attached to a window.
        compose();
    }

    private void schedule() {
        if (!scheduled && content != null) {
            scheduled = true;
            // The pass is posted straight to the main Looper, whereas Compose UI's Recomposer
            // waits for the next display frame before recomposing.
            handler.post(this::compose);
        }
    }

    @SuppressWarnings("unchecked")
    private void compose() {
        scheduled = false;
        if (content == null) {
            return;
        }
        Context context = getContext();
        ProvidedValue<?>[] locals = {
            AndroidCompositionLocals_androidKt.getLocalContext().provides(context),
            AndroidCompositionLocals_androidKt.getLocalConfiguration().provides(context.getResources().getConfiguration()),
            AndroidCompositionLocals_androidKt.getLocalView().provides(this),
            CompositionLocalsKt.getLocalDensity().provides(DpKt.Density(context.getResources().getDisplayMetrics().density, 1f)),
            LocalViewModelStoreOwner.INSTANCE.provides(context instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) context : null),
        };
        Function2<Composer, Integer, Unit> body = (Function2<Composer, Integer, Unit>) content;
        Set<Object> read = new HashSet<>();
        MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(state -> {
            read.add(state);
            return Unit.INSTANCE;
        }, null);
        try {
            snapshot.enter(() -> {
                composer.compose(root, PersistentCompositionLocalMapKt.persistentCompositionLocalHashMapOf(), (Function2<Composer, Integer, Unit>) (c, changed) -> {
                    c.startProviders(locals);
                    body.invoke(c, 0);
                    c.endProviders();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            snapshot.apply().check();
        } finally {
            snapshot.dispose();
        }
        reads = read;
        composer.applyChanges();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Content is dropped on detach, so a view attached again stays empty, unlike Compose UI's
        // ComposeView, which keeps its content and composes it again when attached.
        content = null;
        if (applyHandle != null) {
            applyHandle.dispose();
            writeHandle.dispose();
            applyHandle = null;
        }
        composer.dispose();
        job.cancel((java.util.concurrent.CancellationException) null);
    }
}
