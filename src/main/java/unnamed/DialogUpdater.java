/*
 * Captures the dismiss callback, the content and the changed flags of one Dialog call. Invoke
 * hands them back to TagGroupsSheetKt.recomposeDialog, together with the composer and the flags
 * given at invoke time.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The restart lambda of the tag groups sheet's Dialog: composes it again with its arguments. */
public final class DialogUpdater extends Lambda<Object> implements ComposableFunction2 {
    private final ActionLambda onDismissRequest;
    private final ComposableFunction2 content;
    /**
     * The flags of the original call, kept apart from the flags invoke receives; both are passed
     * on.
     */
    private final int changed;

    public DialogUpdater(ActionLambda onDismissRequest, ComposableFunction2 content, int changed) {
        super(2);
        this.onDismissRequest = onDismissRequest;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return TagGroupsSheetKt.recomposeDialog(onDismissRequest, content, changed, (Composer) composer, ((Number) flags).intValue());
    }
}
