/*
 * Click handler for one color swatch. It holds the swatch's hex and, when invoked, writes it into
 * the shared color state through writeColor, replacing any earlier choice, including null.
 */
package com.ixlerix.app.ui.screens.squads;

import unnamed.ActionLambda;
import unnamed.MutableStateHolder;
import kotlin.Unit;

final class ColorSelectAction implements ActionLambda {
    final String $hex;
    final MutableStateHolder $colorHex$delegate;

    public ColorSelectAction(String hex, MutableStateHolder colorHex$delegate) {
        this.$hex = hex;
        this.$colorHex$delegate = colorHex$delegate;
    }

    public final void selectColor() {
        EditSquadSheetKt.writeColor(this.$colorHex$delegate, this.$hex);
    }

    @Override
    public Unit invoke() {
        selectColor();
        return Unit.INSTANCE;
    }
}
