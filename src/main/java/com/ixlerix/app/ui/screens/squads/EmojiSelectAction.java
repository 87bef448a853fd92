/*
 * Click handler for one emoji choice. It holds that emoji and, when invoked, writes it into the
 * shared emoji state through writeEmoji, replacing the earlier selection.
 */
package com.ixlerix.app.ui.screens.squads;

import unnamed.ActionLambda;
import unnamed.MutableStateHolder;
import kotlin.Unit;

final class EmojiSelectAction implements ActionLambda {
    final String $emoji;
    final MutableStateHolder $emoji$delegate;

    public EmojiSelectAction(String emoji, MutableStateHolder emoji$delegate) {
        this.$emoji = emoji;
        this.$emoji$delegate = emoji$delegate;
    }

    public final void selectEmoji() {
        EditSquadSheetKt.writeEmoji(this.$emoji$delegate, this.$emoji);
    }

    @Override
    public Unit invoke() {
        selectEmoji();
        return Unit.INSTANCE;
    }
}
