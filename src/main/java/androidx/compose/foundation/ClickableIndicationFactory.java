/*
 * Builds the clickable-plus-indication modifier for a call site that supplied an indication but no
 * interaction source. On each composition it fetches, or on the first run creates and stores, one
 * MutableInteractions in the composer's remembered slot. It then chains an indication modifier and
 * a ClickableElement that both use that same source. The other settings are captured at
 * construction and passed through unchanged. The startGroup and end calls bracket the work as one
 * composer group and must stay balanced.
 */
package androidx.compose.foundation;

import unnamed.ActionLambda;
import kotlin.jvm.internal.Lambda;
import unnamed.ComposableFunction3;
import unnamed.ComposeModifier;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposerImpl;
import unnamed.IndicationSpec;
import unnamed.ModifierCompanion;
import unnamed.MutableInteractions;
import unnamed.SemanticRole;

/**
 * Composed factory used by FoundationModifiers.clickable when a non-node indication arrives without an interaction source.
 */
public final class ClickableIndicationFactory extends Lambda<Object> implements ComposableFunction3 {
    /**
     * Captured from the clickable call and handed unchanged to the ClickableElement.
     */
    public final IndicationSpec indication;
    public final boolean enabled;
    public final String label;
    public final SemanticRole role;
    public final ActionLambda action;

    public ClickableIndicationFactory(IndicationSpec indication, boolean enabled, String label, SemanticRole role, ActionLambda action) {
        super(3);
        this.indication = indication;
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.action = action;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // The EMPTY marker means nothing is remembered yet, so only the first composition creates
        // a source. Later recompositions reuse it, which keeps the indication and the click
        // handler on one shared stream of interactions.
        if (remembered == ComposerEmptyMarker.EMPTY) {
            remembered = new MutableInteractions();
            composer.updateRememberedValue(remembered);
        }
        ComposeModifier result = IndicationModifiers.indication(ModifierCompanion.INSTANCE, (MutableInteractions) remembered, this.indication).then(new ClickableElement((MutableInteractions) remembered, null, this.enabled, this.label, this.role, this.action));
        composer.end(false);
        return result;
    }
}
