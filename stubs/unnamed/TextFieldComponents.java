// Stand-in for material3's OutlinedTextField under the merged name TextFieldComponents: TextFieldComposable
// under another name.
package unnamed;

/**
 * Passes everything on to TextFieldComposable, which drops textStyle, icons, isError,
 * visualTransformation, keyboardOptions, minLines, interactionSource and shape; material3's
 * OutlinedTextField applies them.
 */
public final class TextFieldComponents {
    private TextFieldComponents() {
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            ComposableFunction2 label, ComposableFunction2 placeholder, Object leadingIcon, Object trailingIcon, ComposableFunction2 supportingText,
            Object isError, Object visualTransformation, Object keyboardOptions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        TextFieldComposable.outlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
                supportingText, isError, visualTransformation, keyboardOptions, singleLine, maxLines, minLines, interactionSource, shape, composer,
                changed, changed1, defaults);
    }
}
