/*
 * A composed-modifier lambda that builds scrolling from one scroll state and an orientation flag.
 * It starts from a ScrollSemanticsElement and applies scrollable behaviour in the chosen
 * direction, using the state's own interaction source. It then appends a ScrollingLayoutElement,
 * all inside one composer group.
 */
package androidx.compose.foundation;

import kotlin.jvm.internal.Lambda;
import unnamed.ComposableFunction3;
import unnamed.ComposeModifier;
import unnamed.ComposerImpl;
import unnamed.ScrollOrientation;
import unnamed.ScrollStateHolder;
import unnamed.ScrollableModifiers;

public final class ScrollModifierFactory extends Lambda<Object> implements ComposableFunction3 {
    public final ScrollStateHolder scrollState;
    public final boolean vertical;

    public ScrollModifierFactory(ScrollStateHolder scrollState, boolean vertical) {
        super(3);
        this.scrollState = scrollState;
        this.vertical = vertical;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startGroup(1478351300);
        // Order matters: semantics comes first, scrollable is applied to it, and the layout
        // element is chained last. A vertical flag of true selects Vertical, and false selects
        // Horizontal.
        ComposeModifier result = ScrollableModifiers.scrollable(new ScrollSemanticsElement(this.scrollState, this.vertical), this.scrollState, this.vertical ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal, true, null, this.scrollState.interactionSource, null, composer, 64).then(new ScrollingLayoutElement(this.scrollState, this.vertical));
        composer.end(false);
        return result;
    }
}
