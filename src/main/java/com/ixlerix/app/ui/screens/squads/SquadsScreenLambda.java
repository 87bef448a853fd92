/*
 * Casts its argument to SquadsNavScope and hands it to one of two squads-screen functions, chosen
 * by the selector fixed at construction.
 */
package com.ixlerix.app.ui.screens.squads;

import unnamed.SquadsNavScope;
import unnamed.UnaryLambda;

/** Dispatches to one of the squads screen lambdas by selector. */
public final class SquadsScreenLambda implements UnaryLambda {
    public final int selector;

    public SquadsScreenLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0) {
        SquadsNavScope scope = (SquadsNavScope) p0;
        switch (selector) {
            case 0:
                return SquadsScreenKt$SquadsScreen$2$1.apply(scope);
            // Any selector other than 0 lands here, not only 1.
            default:
                return SquadsScreenKt$SquadsScreen$5$1$1.configureSquadsNavigation(scope);
        }
    }
}
