/*
 * Draws a tab's content for the navigation rail or the bar, passing the captured tab, the
 * active-tab state holder and the current composer.
 */
package com.ixlerix.app.ui.screens.timeline;

import unnamed.ComposableFunction2;
import unnamed.Composer;
import unnamed.MutableStateHolder;

/** Dispatches a tab's composable content to the rail or the bar variant by selector. */
public final class TabContentLambda implements ComposableFunction2 {
    public final MutableStateHolder $activeTab$delegate;
    public final Tab $tab;
    public final int selector;

    public TabContentLambda(Tab tab, MutableStateHolder mutableState, int selector) {
        this.selector = selector;
        this.$tab = tab;
        this.$activeTab$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        Composer composer = (Composer) obj;
        // Unboxing happens before the switch, so a null obj2 throws NullPointerException for
        // either selector, and a value that is not an Integer throws ClassCastException.
        int changed = (Integer) obj2;
        // Selector 0 picks the rail variant; any other selector picks the bar variant.
        switch (selector) {
            case 0:
                return MainShellKt.NavigationRail$lambda$29$lambda$28$lambda$27$lambda$26$lambda$25(this.$tab, this.$activeTab$delegate, composer, changed);
            default:
                return MainShellKt.NavigationBar$lambda$15$lambda$14$lambda$11$lambda$8$lambda$7(this.$tab, this.$activeTab$delegate, composer, changed);
        }
    }
}
