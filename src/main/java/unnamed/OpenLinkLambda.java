package unnamed;

import android.content.Context;
import com.ixlerix.app.ui.screens.video.YouTubePlayerScreenKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The app's actions opening a link in another app, merged into one class; kind picks the action. */
public final class OpenLinkLambda extends Lambda<Unit> implements ComposableFunction0 {
    private final String url;
    private final int kind;
    private final Context context;

    public OpenLinkLambda(String url, int kind, Context context) {
        // Arity 0: url and context are captured here, so the click itself passes nothing.
        super(0);
        this.url = url;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        // Only kind 21 opens the link. Other kinds throw when clicked, not when built.
        switch (kind) {
            case 21:
                return YouTubePlayerScreenKt.openYouTubeLink(context, url);
            default:
                throw new IllegalStateException("OpenLinkLambda kind " + kind);
        }
    }
}
