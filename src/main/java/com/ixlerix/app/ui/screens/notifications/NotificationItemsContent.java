/*
 * Draws one entry of the notifications lazy list. For each index the list asks for, it takes that
 * notification from the captured list and renders its row with a divider under it, all inside one
 * replaceable group. When the inputs are unchanged, the composer can skip the whole entry.
 */
package com.ixlerix.app.ui.screens.notifications;

import com.ixlerix.app.model.BskyNotification;

import java.util.List;

import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.FourArgLambda;
import kotlin.jvm.internal.Lambda;
import unnamed.LazyItemScope;
import unnamed.NavController;
import unnamed.NavigationComponents;
import kotlin.Unit;

public final class NotificationItemsContent extends Lambda<Object> implements FourArgLambda {
    final List<BskyNotification> items;
    final NavController navController;

    public NotificationItemsContent(List list, NavController navController) {
        super(4);
        this.items = list;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The generic entry point unboxes the index and the changed flags from Number, so both
        // slots must hold numeric values.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int idx, Composer $composer, int $changed) {
        int $dirty;
        $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= ((ComposerImpl) $composer).changed($this$items) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= ((ComposerImpl) $composer).changed(idx) ? 32 : 16;
        }
        // The entry is skipped only when the flags, masked with 147, equal 146. That means bit 0
        // (forced redraw) is clear and the "same" bits 2, 16 and 128 are all set. For example, an
        // unchanged scope gives 2, an unchanged index gives 16, and bit 128 comes from the
        // caller's flags.
        if (!(($dirty & 147) == 146 && ((ComposerImpl) $composer).getSkipping())) {
            BskyNotification item = items.get(idx);
            ComposerImpl composer = (ComposerImpl) $composer;
            composer.startReplaceGroup(-1427274415);
            NotificationsScreenKt.NotificationRow(item, navController, composer, 0);
            NavigationComponents.divider(null, 0.5F, 0L, composer, 48, 5);
            composer.end(false);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();
        }
    }
}
