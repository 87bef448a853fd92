package androidx.compose.foundation;

import unnamed.ActionLambda;
import unnamed.ArityLambda;
import unnamed.ComposableFunction3;
import unnamed.ComposeModifier;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposerImpl;
import unnamed.IndicationSpec;
import unnamed.ModifierCompanion;
import unnamed.MutableInteractions;
import unnamed.SemanticRole;

/**
 * Composed factory used by a.b when a non-node indication arrives without an interaction source.
 */
public final class b extends ArityLambda implements ComposableFunction3 {
    public final IndicationSpec k;
    public final boolean l;
    public final String m;
    public final SemanticRole n;
    public final ActionLambda o;

    public b(IndicationSpec indication, boolean enabled, String label, SemanticRole role, ActionLambda action) {
        super(3);
        this.k = indication;
        this.l = enabled;
        this.m = label;
        this.n = role;
        this.o = action;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startGroup(-1525724089);
        // One remembered MutableInteractions is shared by the indication and the ClickableElement
        // across recompositions. A new instance on each pass would split them apart.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyMarker.EMPTY) {
            remembered = new MutableInteractions();
            composer.updateRememberedValue(remembered);
        }
        ComposeModifier result = d.a(ModifierCompanion.INSTANCE, (MutableInteractions) remembered, this.k).then(new ClickableElement((MutableInteractions) remembered, null, this.l, this.m, this.n, this.o));
        // Closes the group opened above. Every exit must pass here.
        composer.end(false);
        return result;
    }
}
