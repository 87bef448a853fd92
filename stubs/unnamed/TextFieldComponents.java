// Stand-in for material3's OutlinedTextField under the merged name TextFieldComponents: its trimmed
// argument list over the 23 parameters of the default mask (3 enabled, 6 label, 7 placeholder, 12
// supportingText, 17 singleLine, 18 maxLines) forwards to the OutlinedTextField stand-in.
package unnamed;

import androidx.compose.material3.ComponentsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TextFieldComponents {
    private TextFieldComponents() {
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            ComposableFunction2 label, ComposableFunction2 placeholder, Object leadingIcon, Object trailingIcon, ComposableFunction2 supportingText,
            Object isError, Object visualTransformation, Object keyboardOptions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        boolean single = (defaults & (1 << 17)) == 0 && singleLine;
        ComponentsKt.OutlinedTextField(value, onValueChange, (androidx.compose.ui.Modifier) modifier, (defaults & 8) != 0 || enabled,
                (defaults & (1 << 6)) != 0 ? null : (Function2) label, (defaults & (1 << 7)) != 0 ? null : (Function2) placeholder,
                (defaults & (1 << 12)) != 0 ? null : (Function2) supportingText, null, null, single,
                (defaults & (1 << 18)) != 0 ? (single ? 1 : Integer.MAX_VALUE) : maxLines, null, null, composer, 0, 0, (1 << 7) | (1 << 8) | (1 << 11) | (1 << 12));
    }
}
