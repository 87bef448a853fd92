// Stand-in for foundation's composed modifier factories merged under the name ComposedFactory: kind 2
// is Modifier.indication, which only draws, so it adds nothing to the chain.
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ComposedFactory extends Lambda<Object> implements ComposableFunction3 {
    private final IndicationSpec indication;
    public final int kind;
    private final Interactions interactionSource;

    public ComposedFactory(IndicationSpec indication, int kind, Interactions interactionSource) {
        super(3);
        this.indication = indication;
        this.kind = kind;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        if (kind != 2) {
            throw new IllegalStateException("ComposedFactory kind " + kind);
        }
        // No indication is drawn here, unlike foundation.
        return androidx.compose.ui.Modifier.Companion;
    }
}
