// Stand-in for material3's ModalBottomSheet and rememberModalBottomSheetState under the merged name
// ModalSheetComponents: the decompiled Java's trimmed argument lists forward to their stand-ins (only the
// dismiss request, the sheet state and the content are kept).
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ModalSheetComponents {
    private ModalSheetComponents() {
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded); bit 0 of defaults leaves it false. */
    public static SheetState rememberSheetState(int skipPartiallyExpanded, Composer composer, int defaults) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded != 0, composer, 0, defaults & 1);
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
     * scrimColor, dragHandle, contentWindowInsets, properties, content).
     */
    public static void showModalSheet(ActionLambda onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth, Object shape,
            long containerColor, long contentColor, long scrimColor, Object dragHandle, Object contentWindowInsets, Object properties,
            ComposableFunction3 content, Composer composer, int changed, int defaults) {
        // The modifier is kept too; only its mask bit, 2, is forwarded.
        ModalBottomSheetKt.ModalBottomSheet((Function0) onDismissRequest, (androidx.compose.ui.Modifier) modifier, sheetState, (Function3) content,
                composer, 0, defaults & 2);
    }
}
