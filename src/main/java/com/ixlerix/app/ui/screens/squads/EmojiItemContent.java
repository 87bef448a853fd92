/*
 * Draws one emoji choice of the sheet's emoji lazy row. It takes the emoji at the given index from
 * $items and draws it in a 44-sized clickable surface with the theme's medium shape. The surface
 * color is primary when the emoji matches the stored one and outline otherwise. Clicking stores
 * the emoji through a remembered EmojiSelectAction, and EmojiLabel draws the glyph itself.
 */
package com.ixlerix.app.ui.screens.squads;

import androidx.compose.foundation.layout.SizeModifiers;

import java.util.List;

import unnamed.ActionLambda;
import unnamed.ColorScheme;
import unnamed.ComparisonUtils;
import unnamed.ComposableFunction4;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeModifier;
import unnamed.Composer;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposerImpl;
import kotlin.jvm.internal.Lambda;
import unnamed.LazyItemScope;
import unnamed.LocalColorScheme;
import unnamed.ModifierCompanion;
import unnamed.MutableStateHolder;
import unnamed.Shape;
import unnamed.ShapeLocals;
import unnamed.ShapeScheme;
import unnamed.SurfaceComponents;
import kotlin.Unit;

public final class EmojiItemContent extends Lambda<Object> implements ComposableFunction4 {
    final List $items;
    final MutableStateHolder $emoji$delegate$inlined;

    public EmojiItemContent(List items, MutableStateHolder emoji$delegate) {
        super(4);
        this.$items = items;
        this.$emoji$delegate$inlined = emoji$delegate;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int $dirty;
        // The scope slot gets 4 when its instance changed and 2 when not; the index slot below
        // gets 32 or 16 the same way.
        if ((changed & 6) == 0) {
            $dirty = changed | (((ComposerImpl) composer).changedInstance(itemScope) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        // Skips only when the masked flags equal 146. That also needs bit 128 from the caller's
        // changed value, since nothing here sets it.
        if ((((changed & 0x30) == 0 ? $dirty | (((ComposerImpl) composer).changedInt(index) ? 32 : 16) : $dirty)
                & 0x93) == 146) {
            ComposerImpl skipping = (ComposerImpl) composer;
            if (skipping.getSkipping()) {
                skipping.skipToGroupEnd();
                return;
            }
        }
        // The index comes from the lazy row, which emojiRowItems sizes to the list, so the lookup
        // stays in range.
        String emoji = (String) this.$items.get(index);
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(1121158461);
        Shape medium = ((ShapeScheme) impl.consume(ShapeLocals.Shapes)).medium;
        long color;
        // Each branch opens a replace group with its own key so the composer can tell the selected
        // and unselected structures apart.
        if (ComparisonUtils.equal(EditSquadSheetKt.readEmoji(this.$emoji$delegate$inlined), emoji)) {
            impl.startReplaceGroup(174719674);
            color = ((ColorScheme) impl.consume(LocalColorScheme.Key)).primary;
            impl.end(false);
        } else {
            impl.startReplaceGroup(174722360);
            color = ((ColorScheme) impl.consume(LocalColorScheme.Key)).outline;
            impl.end(false);
        }
        ComposeModifier modifier = SizeModifiers.size(ModifierCompanion.Default, 44.0F);
        // The click action is rebuilt when this slot's emoji instance changes, keeping it bound to
        // the emoji drawn here.
        boolean emojiChanged = impl.changedInstance(emoji);
        Object onClick = impl.rememberedValue();
        if (emojiChanged || onClick == ComposerEmptyMarker.EMPTY) {
            onClick = new EmojiSelectAction(emoji, this.$emoji$delegate$inlined);
            impl.updateRememberedValue(onClick);
        }
        SurfaceComponents.surface((ActionLambda) onClick, modifier, false, medium, color, 0L, 0.0F, null, null,
                ComposableLambdaFactory.composableLambda(-964185259, new EmojiLabel(emoji), impl), impl, 48, 996);
        impl.end(false);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
