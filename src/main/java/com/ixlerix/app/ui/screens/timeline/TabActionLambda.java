/*
 * Runs a tab's click handler for the navigation rail or the bar, passing the tab and the shared
 * active-tab state holder.
 */
package com.ixlerix.app.ui.screens.timeline;

import unnamed.ActionLambda;
import unnamed.MutableStateHolder;

/** Dispatches a tab's click action to the rail or the bar handler by selector. */
public final class TabActionLambda implements ActionLambda {
    public final MutableStateHolder $activeTab$delegate;
    public final Tab $tab;
    public final int selector;

    public TabActionLambda(Tab tab, MutableStateHolder mutableState, int selector) {
        this.selector = selector;
        this.$tab = tab;
        this.$activeTab$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls the rail handler. Every other value, not only 1, calls the bar handler
        // with the same two captured values.
        switch (this.selector) {
            case 0:
                return MainShellKt.NavigationRail$lambda$29$lambda$28$lambda$24$lambda$23$lambda$22(this.$tab, this.$activeTab$delegate);
            default:
                return MainShellKt.NavigationBar$lambda$15$lambda$14$lambda$11$lambda$10$lambda$9(this.$tab, this.$activeTab$delegate);
        }
    }
}
