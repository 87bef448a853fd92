// Stand-in for library functions merged under the name SheetControls: Kotlin's listOf (ListFactory's), and
// material3's TextButton and Button with their trimmed argument lists (ButtonComposable's).
package unnamed;

import java.util.List;

public final class SheetControls {
    private SheetControls() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return ListFactory.listOf(elements);
    }

    public static void sheetCloseButton(ActionLambda onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            ComposableFunction3 content, Composer composer, int changed, int defaults) {
        // colors is replaced by null.
        ButtonComposable.textButton(onClick, modifier, enabled, shape, null, elevation, content, composer, changed, defaults);
    }

    public static void actionButton(ActionLambda onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, ComposableFunction3 content, Composer composer, int changed, int defaults) {
        // colors is replaced by null here too.
        ButtonComposable.button(onClick, modifier, enabled, shape, null, elevation, border, contentPadding, content, composer, changed, defaults);
    }
}
