/*
 * Extension-style builders that append foundation elements to a caller's modifier chain. The main
 * clickable overload chooses among three shapes by indication type. A node-based indication goes
 * straight into a ClickableElement, a null indication gives a plain ClickableElement, and any
 * other indication is chained as a separate indication modifier in front. The mask overloads
 * replace defaulted arguments and then delegate.
 */
package androidx.compose.foundation;

import unnamed.ActionLambda;
import unnamed.ClickableModifierFactory;
import unnamed.ComposeModifier;
import unnamed.IndicationNodeSpec;
import unnamed.IndicationSpec;
import unnamed.ModifierCompanion;
import unnamed.ModifierHelper;
import unnamed.MutableInteractions;
import unnamed.OutlineShape;
import unnamed.SemanticRole;

public abstract class FoundationModifiers {

    public static final ComposeModifier background(ComposeModifier modifier, long color, OutlineShape shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    public static final ComposeModifier clickable(ComposeModifier composeModifier, MutableInteractions interactionSource, IndicationSpec indication, boolean enabled, String label, SemanticRole role, ActionLambda action) {
        ComposeModifier clickableModifier;
        // A node-based indication is drawn by the ClickableElement itself, so no separate
        // indication modifier is built.
        if (indication instanceof IndicationNodeSpec) {
            clickableModifier = new ClickableElement(interactionSource, (IndicationNodeSpec) indication, enabled, label, role, action);
        } else if (indication == null) {
            clickableModifier = new ClickableElement(interactionSource, null, enabled, label, role, action);
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Any other indication must share one interaction source with the clickable. If the
            // caller gives none, ClickableIndicationFactory remembers one per call site.
            clickableModifier = interactionSource != null ? IndicationModifiers.indication(companion, interactionSource, indication).then(new ClickableElement(interactionSource, null, enabled, label, role, action)) : ModifierHelper.composed(companion, new ClickableIndicationFactory(indication, enabled, label, role, action));
        }
        // Every branch's result is appended to the incoming chain, so earlier modifiers are kept.
        return composeModifier.then(clickableModifier);
    }

    // Bit 16 of the mask selects the default role
    public static ComposeModifier clickable(ComposeModifier composeModifier, MutableInteractions interactionSource, IndicationSpec indication, boolean enabled, SemanticRole role, ActionLambda action, int defaultsMask) {
        // For example, a mask of 16 discards the passed role and uses null. This overload always
        // passes a null label.
        if ((defaultsMask & 16) != 0) {
            role = null;
        }
        return clickable(composeModifier, interactionSource, indication, enabled, null, role, action);
    }

    // Bits 1 and 2 of the mask select the defaults for enabled and label
    public static ComposeModifier clickable(ComposeModifier composeModifier, boolean enabled, String label, ActionLambda action, int defaultsMask) {
        // For example, a mask of 3 forces enabled to true and the label to null. A mask of 0 keeps
        // both arguments.
        if ((defaultsMask & 1) != 0) {
            enabled = true;
        }
        if ((defaultsMask & 2) != 0) {
            label = null;
        }
        // Unlike the other overloads, this one wraps a ClickableModifierFactory in a composed
        // modifier instead of appending an element directly.
        return ModifierHelper.composed(composeModifier, new ClickableModifierFactory(label, enabled, action));
    }

    public static ComposeModifier combinedClickable(ComposeModifier composeModifier, MutableInteractions interactionSource, ActionLambda action) {
        return composeModifier.then(new CombinedClickableElement(interactionSource, action));
    }

    public static ComposeModifier hoverable(ComposeModifier composeModifier, MutableInteractions interactionSource) {
        return composeModifier.then(new HoverableElement(interactionSource));
    }
}
