/*
 * Draws one entry of the color lazy row, taken by index from the list it was built with and tied
 * to the sheet's color state. The entry with a null hex becomes a radio button that clears the
 * color. Every other entry becomes a 36-sized circular swatch filled from its hex. The swatch gets
 * a border when its hex matches the stored color, and clicking it stores that hex. Click handlers
 * are kept with rememberedValue so the same object is reused across recompositions.
 */
package com.ixlerix.app.ui.screens.squads;

import android.graphics.Color;

import androidx.compose.foundation.layout.SizeModifiers;

import java.util.List;

import unnamed.ActionLambda;
import unnamed.BoxLayout;
import unnamed.ColorChoice;
import unnamed.ColorScheme;
import unnamed.ComparisonUtils;
import unnamed.ComposableFunction4;
import unnamed.ComposeModifier;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposerImpl;
import kotlin.jvm.internal.Lambda;
import unnamed.LazyItemScope;
import unnamed.LocalColorScheme;
import unnamed.ModifierCompanion;
import unnamed.ModifierShapes;
import unnamed.MutableStateHolder;
import unnamed.NavigationComponents;
import unnamed.RadioComponents;
import unnamed.Shape;
import unnamed.ShapeDefaults;
import kotlin.Unit;
import unnamed.UpdateChangedFlags;

public final class ColorItemContent extends Lambda<Object> implements ComposableFunction4 {
    final List $items;
    final MutableStateHolder $colorHex$delegate$inlined;

    public ColorItemContent(List items, MutableStateHolder colorHex$delegate) {
        // Arity 4 matches the generic invoke below, which unboxes the index and flags before
        // delegating.
        super(4);
        this.$items = items;
        this.$colorHex$delegate$inlined = colorHex$delegate;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int $dirty;
        // The scope slot gets bit 4 when the item scope instance changed and bit 2 when it did
        // not, unless the caller already supplied flags for that slot.
        if ((changed & 6) == 0) {
            $dirty = changed | (((ComposerImpl) composer).changedInstance(itemScope) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        // Skipping needs bits 2, 16 and 128 set and bit 1 clear, because 0x93 masks to 146. The
        // index adds 16 when unchanged, but 128 can only come from the caller's changed value. For
        // example, an unchanged scope and index with caller flags 0x80 give 2|16|128 = 146.
        if ((((changed & 0x30) == 0 ? $dirty | (((ComposerImpl) composer).changedInt(index) ? 32 : 16) : $dirty)
                & 0x93) == 146) {
            ComposerImpl skipping = (ComposerImpl) composer;
            if (skipping.getSkipping()) {
                skipping.skipToGroupEnd();
                return;
            }
        }
        // List.get throws IndexOutOfBoundsException outside $items; colorRowItems gives the lazy
        // row list.size() items, so indices stay below that.
        ColorChoice colorChoice = (ColorChoice) this.$items.get(index);
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1151984081);
        String hex = (String) colorChoice.first;
        String label = (String) colorChoice.second;
        // Selected when the stored hex equals this entry's hex.
        boolean isSelected = ComparisonUtils.equal(EditSquadSheetKt.readColor(this.$colorHex$delegate$inlined), hex);
        Object empty = ComposerEmptyMarker.EMPTY;
        // In COLOR_CHOICES only the first entry has a null hex, so this branch draws the none
        // option.
        if (hex == null) {
            impl.startReplaceGroup(-1151935908);
            // Remembered once with no key, since the action captures only the state holder, which
            // is itself remembered by EditSquadSheet.
            Object onClick = impl.rememberedValue();
            if (onClick == empty) {
                onClick = new ColorClearAction(this.$colorHex$delegate$inlined);
                impl.updateRememberedValue(onClick);
            }
            RadioComponents.radioButton(isSelected, (ActionLambda) onClick,
                    ComposableSingletons$EditSquadSheetKt.INSTANCE.getLambda$527284838$app_sideloadRelease(), null, false, null, null, null,
                    null, impl, 432, 4088);
            impl.end(false);
        } else {
            impl.startReplaceGroup(-1151649654);
            ComposeModifier border = ModifierCompanion.Default;
            ComposeModifier modifier = SizeModifiers.size(border, 36.0F);
            Shape shape = ShapeDefaults.Circle;
            // The clip to a circle comes before the background so the fill takes the circle shape.
            // A hex such as "FF6B6B" becomes "#FF6B6B" for Color.parseColor, which throws
            // IllegalArgumentException on text it cannot parse.
            ComposeModifier swatch = androidx.compose.foundation.FoundationModifiers.background(ModifierShapes.clipTo(modifier, shape),
                    ComposeUtils.toColor(Color.parseColor("#".concat(hex))), UpdateChangedFlags.DefaultShape);
            // Each branch opens and closes a replace group with its own key so the composer can
            // tell the two structures apart. Without a selection, border stays
            // ModifierCompanion.Default.
            if (isSelected) {
                impl.startReplaceGroup(932693398);
                border = NavigationComponents.border(border, 3.0F,
                        ((ColorScheme) impl.consume(LocalColorScheme.Key)).surfaceVariant, shape);
                impl.end(false);
            } else {
                impl.startReplaceGroup(932696800);
                impl.end(false);
            }
            // The border part is chained after the clipped background.
            ComposeModifier outline = swatch.then(border);
            // The select action is rebuilt when this slot's hex instance changes, so the
            // remembered action stores the hex drawn here.
            boolean hexChanged = impl.changedInstance(hex);
            Object onClick = impl.rememberedValue();
            if (hexChanged || onClick == empty) {
                onClick = new ColorSelectAction(hex, this.$colorHex$delegate$inlined);
                impl.updateRememberedValue(onClick);
            }
            // The box is given no content; its size, shape, fill, border and click handling all
            // come from the modifier chain.
            BoxLayout.box(androidx.compose.foundation.FoundationModifiers.clickable(outline, false, null, (ActionLambda) onClick, 7), impl, 0);
            impl.end(false);
        }
        // Closes the outer replace group opened before the branch.
        impl.end(false);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
