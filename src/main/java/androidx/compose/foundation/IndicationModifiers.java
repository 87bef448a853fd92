/*
 * Adds indication drawing to a modifier chain, with the path chosen by indication type. Node-based
 * indications become an IndicationModifierElement, and other kinds go through a composed factory.
 * A null indication returns the chain untouched.
 */
package androidx.compose.foundation;

import unnamed.ComposeModifier;
import unnamed.ComposeNodeConstructor;
import unnamed.ComposedFactory;
import unnamed.CompositionLocalKey;
import unnamed.IndicationNodeSpec;
import unnamed.IndicationSpec;
import unnamed.Interactions;
import unnamed.ModifierHelper;

public abstract class IndicationModifiers {
    /**
     * Composition local whose default is the constructor's default indication.
     */
    public static final CompositionLocalKey LocalIndication = new CompositionLocalKey(ComposeNodeConstructor.DEFAULT_INDICATION);

    public static final ComposeModifier indication(ComposeModifier composeModifier, Interactions interactionSource, IndicationSpec indication) {
        if (indication == null) {
            return composeModifier;
        }
        if (indication instanceof IndicationNodeSpec) {
            return composeModifier.then(new IndicationModifierElement(interactionSource, (IndicationNodeSpec) indication));
        }
        return ModifierHelper.composed(composeModifier, new ComposedFactory(indication, 2, interactionSource));
    }
}
