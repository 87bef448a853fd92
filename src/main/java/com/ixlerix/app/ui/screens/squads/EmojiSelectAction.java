package com.ixlerix.app.ui.screens.squads;

import unnamed.ActionLambda;
import unnamed.MutableStateHolder;
import kotlin.Unit;

/**
 * Click action for one emoji tile: it stores that tile's emoji as the selection.
 */
final class EmojiSelectAction implements ActionLambda {
    final String $e;
    final MutableStateHolder $emoji$delegate;

    public EmojiSelectAction(String e, MutableStateHolder emoji$delegate) {
        this.$e = e;
        this.$emoji$delegate = emoji$delegate;
    }

    public final void invoke_2() {
        EditSquadSheetKt.writeEmoji(this.$emoji$delegate, this.$e);
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
