// Stand-in for material3's OutlinedTextField under the obfuscated host gi2.
package unnamed;

public final class gi2 {
    private gi2() {
    }

    public static void a(String value, o41 onValueChange, Modifier modifier, boolean enabled, Object textStyle, ComposableFunction2 label,
            ComposableFunction2 placeholder, Object leadingIcon, Object trailingIcon, ComposableFunction2 supportingText, Object isError,
            Object visualTransformation, Object keyboardOptions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, q50 composer, int changed, int changed1, int defaults) {
        TextFieldComposable.outlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
                supportingText, isError, visualTransformation, keyboardOptions, singleLine, maxLines, minLines, interactionSource, shape,
                composer, changed, changed1, defaults);
    }
}
