/*
 * Composable content for one emoji surface. It emits a box node with start alignment and draws the
 * emoji text inside it in the theme's bodyLarge style. EmojiItemContent creates one per item and
 * passes the emoji string to show.
 */
package com.ixlerix.app.ui.screens.squads;

import unnamed.AlignmentConstants;
import unnamed.BoxAlignment;
import unnamed.BoxLayout;
import unnamed.BoxMeasurePolicy;
import unnamed.ComparisonUtils;
import unnamed.ComposableFunction2;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeConstructor;
import unnamed.ComposeNodeKeys;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerNodeUpdater;
import unnamed.ComposerSetter;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ModifierCompanion;
import unnamed.ModifierHelper;
import unnamed.NodeUpdateKey;
import unnamed.TextComposable;
import unnamed.ThemeLocals;
import unnamed.ThemeTypography;
import kotlin.Unit;

final class EmojiLabel implements ComposableFunction2 {
    final String $emoji;

    public EmojiLabel(String emoji) {
        this.$emoji = emoji;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipped when changed masked with 3 equals 2 and the composer is skipping. For example,
        // changed 2 can skip, while 0 or 3 cannot.
        if ((changed & 3) == 2) {
            ComposerImpl skipping = (ComposerImpl) composer;
            if (skipping.getSkipping()) {
                skipping.skipToGroupEnd();
                return;
            }
        }
        BoxAlignment alignment = AlignmentConstants.StartAlignment;
        String text = this.$emoji;
        BoxMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(alignment, false);
        ComposerImpl impl = (ComposerImpl) composer;
        int currentCompositeKeyHash = impl.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap = impl.currentCompositionLocalMap();
        ComposeModifier materialized = ModifierHelper.materialize(composer, ModifierCompanion.Default);
        ComposeNodeConstructor constructor = ComposeNodeKeys.Constructor;
        // Creates a new box node while inserting and reuses the existing one otherwise. The final
        // end(true) closes it after the text is added.
        impl.startReusableNode();
        if (impl.inserting) {
            impl.createNode(constructor);
        } else {
            impl.useNode();
        }
        ComposerSetter.set(composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy);
        ComposerSetter.set(composer, ComposeNodeKeys.SetDensity, currentCompositionLocalMap);
        NodeUpdateKey setCompositeKeyHash = ComposeNodeKeys.CompositeKeyHash;
        // The key hash is written only for a new node or when it differs from the remembered copy.
        if (impl.inserting || !ComparisonUtils.equal(impl.rememberedValue(), currentCompositeKeyHash)) {
            ComposerNodeUpdater.updateCompositeKeyHash(currentCompositeKeyHash, impl, currentCompositeKeyHash,
                    setCompositeKeyHash);
        }
        ComposerSetter.set(composer, ComposeNodeKeys.SetModifier, materialized);
        // The text is emitted between the node's start and end, so it becomes the box's child.
        TextComposable.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                ((ThemeTypography) impl.consume(ThemeLocals.Typography)).bodyLarge, composer, 0, 0, 65534);
        impl.end(true);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
