/*
 * Click handler for the color row's none entry. Invoking it writes null into the shared color
 * state through EditSquadSheetKt.writeColor, so readColor then returns null and submit passes a
 * null color.
 */
package com.ixlerix.app.ui.screens.squads;

import unnamed.ActionLambda;
import unnamed.MutableStateHolder;
import kotlin.Unit;

final class ColorClearAction implements ActionLambda {
    final MutableStateHolder $colorHex$delegate;

    public ColorClearAction(MutableStateHolder colorHex$delegate) {
        this.$colorHex$delegate = colorHex$delegate;
    }

    public final void clearColor() {
        EditSquadSheetKt.writeColor(this.$colorHex$delegate, null);
    }

    @Override
    public Unit invoke() {
        clearColor();
        return Unit.INSTANCE;
    }
}
