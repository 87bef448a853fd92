// Stand-in for material3's segmented buttons under the merged name SegmentedButtons: the row and its
// buttons forward to the stand-ins (no default mask: null and false are the defaults).
package unnamed;

import androidx.compose.material3.ComponentsKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public final class SegmentedButtons {
    private SegmentedButtons() {
    }

    /** SingleChoiceSegmentedButtonRow(modifier, space, content). */
    public static void segmentedButtonRow(Modifier modifier, float space, ComposableFunction3 content, Composer composer, int changed) {
        // space is not passed on.
        ComponentsKt.SingleChoiceSegmentedButtonRow(Modifiers.or(modifier, 0, 0), (Function3) content, composer, 0, 0);
    }

    /** SegmentedButton(selected, onClick, shape, modifier, enabled, colors, border, icon, label) in its row's scope. */
    public static void segmentedButton(SegmentedRowScope scope, boolean selected, ActionLambda onClick, Shape shape, Modifier modifier,
            boolean enabled, Object colors, Object border, ComposableFunction2 icon, ComposableFunction2 label, Composer composer, int changed) {
        // enabled, colors and border are not passed on.
        ComponentsKt.SegmentedButton((SingleChoiceSegmentedButtonRowScope) scope, selected, (Function0) onClick, shape,
                Modifiers.or(modifier, 0, 0), (Function2) icon, (Function2) label, composer, 0, 0);
    }
}
