/*
 * Appends a FocusableElement that uses the caller's interaction source only when enabled.
 * Otherwise it appends the empty companion modifier, which leaves the chain as it was.
 */
package androidx.compose.foundation;

import unnamed.ComposeModifier;
import unnamed.ModifierCompanion;
import unnamed.MutableInteractions;

public abstract class FocusableModifiers {

    static {
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    public static final ComposeModifier focusable(ComposeModifier composeModifier, boolean enabled, MutableInteractions interactionSource) {
        return composeModifier.then(enabled ? new FocusableElement(interactionSource) : ModifierCompanion.INSTANCE);
    }
}
