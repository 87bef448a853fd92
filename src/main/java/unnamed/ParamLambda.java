/*
 * Two typed public constructors feed one private constructor that keeps both values as Object.
 * Invoke casts them back according to the kind.
 */
package unnamed;

import com.ixlerix.app.model.TagGroup;
import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's composable lambdas over two captured values, merged into one class; kind picks the body. */
public final class ParamLambda extends Lambda<Object> implements ComposableFunction2 {
    private final Object first;
    public final int kind;
    private final Object second;

    /**
     * Suits kind 8, whose case casts first to ValueAction and second to TagGroup. Built this way
     * with kind 7, the cast to ActionLambda fails at invoke.
     */
    public ParamLambda(ValueAction first, int kind, TagGroup second) {
        // The Object cast picks the private constructor, so this call does not resolve back to
        // itself.
        this((Object) first, kind, second);
    }

    /**
     * Suits kind 7, where both values are cast to ActionLambda.
     */
    public ParamLambda(ActionLambda first, int kind, ActionLambda second) {
        this((Object) first, kind, second);
    }

    private ParamLambda(Object first, int kind, Object second) {
        super(2);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 7:
                return TagGroupsSheetKt.listTopBar((ActionLambda) first, (ActionLambda) second, c, flags);
            case 8:
                return TagGroupsSheetKt.groupActions((ValueAction) first, (TagGroup) second, c, flags);
            default:
                throw new IllegalStateException("ParamLambda kind " + kind);
        }
    }
}
