/*
 * Restarts the tag groups sheet composable. It keeps a ValueAction, an ActionLambda and the
 * creation-time changed flags. On invoke, with the composer and an int, it hands them to
 * TagGroupsSheetKt.recomposeTagGroupsSheet.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's restart lambdas of screens taking two callbacks, merged into one class; kind picks the body. */
public final class ScopeUpdater extends Lambda<Object> implements ComposableFunction2 {
    private final Object first;
    private final Object second;
    private final int changed;
    public final int kind;

    public ScopeUpdater(ValueAction first, ActionLambda second, int changed, int kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 3:
                // Arguments go in the reverse of constructor order: second (the ActionLambda),
                // then first (the ValueAction). Both fields are typed Object, so these casts
                // restore their types.
                return TagGroupsSheetKt.recomposeTagGroupsSheet((ActionLambda) second, (ValueAction) first, changed, (Composer) composer,
                        ((Number) flags).intValue());
            default:
                throw new IllegalStateException("ScopeUpdater kind " + kind);
        }
    }
}
