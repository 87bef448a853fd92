/*
 * Routes a two-argument composable call either to a main-shell tab renderer or to the well
 * divider, chosen by the selector fixed at construction.
 */
package com.ixlerix.app.ui.screens.timeline;

import unnamed.ComposableFunction2;
import unnamed.Composer;
import unnamed.UnaryLambda;
import unnamed.WellScope;

/** Dispatches by selector; the captured value is a tab or, for the well divider, its callback. */
public final class ShellContentDispatcher implements ComposableFunction2 {
    public final int selector;
    public final Object $activeTab;

    public ShellContentDispatcher(int selector, Object captured) {
        this.selector = selector;
        this.$activeTab = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        Object captured = this.$activeTab;
        // Selectors 0 and 1 treat the captured value as a Tab and obj2 as an Integer. Any other
        // selector treats the captured value as a UnaryLambda and obj2 as a Float, so a mismatched
        // pair throws ClassCastException.
        switch (selector) {
            case 0:
                return MainShellKt.NavigationRailTabContent((Tab) captured, (Composer) obj, (Integer) obj2);
            case 1:
                return MainShellKt.NavigationBar$lambda$15$lambda$14$lambda$11$lambda$6$lambda$5((Tab) captured, (Composer) obj, (Integer) obj2);
            default:
                return DashboardLayoutKt$WellDivider$1$1.apply((UnaryLambda) captured, (WellScope) obj, (Float) obj2);
        }
    }
}
