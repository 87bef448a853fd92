/*
 * Builds the modal sheet used both to create a squad, when squad is null, and to edit one.
 * EditSquadSheet remembers three mutable states (name, emoji and color hex), seeds them from the
 * squad on first composition, and opens a modal sheet whose content is sheetContent. sheetContent
 * lays out a titled column with a name field, an emoji lazy row, a color lazy row and a row of
 * close and submit buttons. emojiRowItems and colorRowItems fill lazy rows from the fixed
 * EMOJI_CHOICES and COLOR_CHOICES lists, and the item classes use the read and write accessors
 * here. The public call and invoke methods forward to the private ones so code outside this class
 * can reach them.
 */
package com.ixlerix.app.ui.screens.squads;

import androidx.compose.foundation.layout.SizeModifiers;

import com.ixlerix.app.model.Squad;

import java.util.List;

import unnamed.ActionLambda;
import unnamed.AlignmentConstants;
import unnamed.ColorChoice;
import unnamed.ColorScheme;
import unnamed.ColumnAlignment;
import unnamed.ColumnArrangement;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnScope;
import unnamed.ComparisonUtils;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeConstructor;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposerImpl;
import unnamed.ComposerNodeUpdater;
import unnamed.ComposerSetter;
import unnamed.CompositionLocalKey;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.Function1;
import unnamed.HomeTabDefault;
import unnamed.LayoutConstants;
import unnamed.LazyListCollector;
import unnamed.LazyListScope;
import unnamed.LocalColorScheme;
import unnamed.MeasurePolicies;
import unnamed.ModalSheetComponents;
import unnamed.ModifierCompanion;
import unnamed.ModifierHelper;
import unnamed.MutableStateFactory;
import unnamed.MutableStateHolder;
import unnamed.NodeUpdateKey;
import unnamed.RowMeasurePolicies;
import unnamed.RowMeasurePolicy;
import unnamed.RowScope;
import unnamed.ScopeSpacer;
import unnamed.ScopeUpdateRecord;
import unnamed.SheetControls;
import unnamed.SheetRecomposer;
import unnamed.SpacedArrangement;
import unnamed.StateSetterLambda;
import unnamed.StringOps;
import unnamed.SubmitAction;
import unnamed.SubmitButtonLabel;
import unnamed.TextComposable;
import unnamed.TextFieldComponents;
import unnamed.TextStyle;
import unnamed.ThemeLocals;
import unnamed.ThemeTypography;
import kotlin.Unit;
import unnamed.UpdateChangedFlags;
import unnamed.VerticalArrangement;

/** The add/edit squad bottom sheet. */
public final class EditSquadSheetKt {

    /**
     * Fixed emoji options, one lazy item each. The first entry is the same string EditSquadSheet
     * uses as the default emoji.
     */
    private static final List<String> EMOJI_CHOICES = SheetControls.listOf(new String[]{"\u2b50\ufe0f", "\ud83d\udd25",
            "\ud83d\ude80", "\ud83d\udc9c", "\ud83c\udfaf", "\u26a1", "\ud83c\udf0a", "\ud83c\udfa8", "\ud83c\udfc6",
            "\ud83d\udc8e", "\ud83c\udfad", "\ud83c\udf1f", "\ud83d\udc51", "\ud83e\udd8b", "\ud83c\udfb5"});

    /**
     * Hex values carry no leading '#' because ColorItemContent prepends one before parsing. The
     * null hex marks the none option, which ColorItemContent draws as a radio button and which
     * stores null.
     */
    private static final List<ColorChoice> COLOR_CHOICES = SheetControls.listOf(new ColorChoice[]{
            new ColorChoice(null, "None"),
            new ColorChoice("FF6B6B", "Coral"),
            new ColorChoice("FF8E3C", "Tangerine"),
            new ColorChoice("FFC542", "Gold"),
            new ColorChoice("7BD389", "Mint"),
            new ColorChoice("39C5BB", "Teal"),
            new ColorChoice("4DA8FF", "Sky"),
            new ColorChoice("7A5CFF", "Violet"),
            new ColorChoice("FF6FB5", "Pink"),
            new ColorChoice("B084CC", "Lilac"),
            new ColorChoice("9AA0A6", "Graphite")});

    /**
     * onSubmit receives the name, the emoji and the color hex. onDismiss is handed both to the
     * modal sheet and to the close button.
     */
    public static final void EditSquadSheet(Squad squad, ComposableFunction3 onSubmit, ActionLambda onDismiss,
                                            Composer composer, int changed) {
        // One policy object is passed to each of the three mutableStateOf calls.
        HomeTabDefault policy = HomeTabDefault.neverEqual;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(922348544);
        // Bit flags recording which parameters changed since the last composition.
        int $dirty;
        // Each parameter takes two bits in $dirty. The lower bit (2, 16 or 128) is set when the
        // composer reports the parameter unchanged, and the upper bit (4, 32 or 256) when it
        // changed. A slot the caller already filled is left as passed.
        if ((changed & 6) == 0) {
            $dirty = (impl.changed(squad) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= impl.changed(onSubmit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= impl.changed(onDismiss) ? 256 : 128;
        }
        // Skips only when 0x93 masks to 146 and the composer is skipping. That means squad,
        // onSubmit and onDismiss all carry their unchanged bit (2|16|128) and bit 1 is clear; for
        // example, all three unchanged with caller flags 0 gives exactly 146.
        if (($dirty & 0x93) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The three rememberedValue calls read consecutive slots, so their order must stay the
            // same on every composition; otherwise one state would be read in another's place.
            Object nameState = impl.rememberedValue();
            Object empty = ComposerEmptyMarker.EMPTY;
            // Seeded only while the slot is empty, so a later squad argument does not reset what
            // was typed. A null squad or a null name starts as an empty string.
            if (nameState == empty) {
                String name;
                if (squad == null || (name = squad.getName()) == null) {
                    name = "";
                }
                nameState = MutableStateFactory.mutableStateOf(name, policy);
                impl.updateRememberedValue(nameState);
            }
            MutableStateHolder name$delegate = (MutableStateHolder) nameState;
            Object emojiState = impl.rememberedValue();
            if (emojiState == empty) {
                String emoji;
                // A null squad or a null emoji falls back to the first EMOJI_CHOICES string.
                if (squad == null || (emoji = squad.getEmoji()) == null) {
                    emoji = "\u2b50\ufe0f";
                }
                emojiState = MutableStateFactory.mutableStateOf(emoji, policy);
                impl.updateRememberedValue(emojiState);
            }
            MutableStateHolder emoji$delegate = (MutableStateHolder) emojiState;
            Object colorState = impl.rememberedValue();
            if (colorState == empty) {
                // Starts with the squad's hex, or null for a new squad, which selects the none
                // option.
                colorState = MutableStateFactory.mutableStateOf(squad != null ? squad.getColorHex() : null, policy);
                impl.updateRememberedValue(colorState);
            }
            MutableStateHolder colorHex$delegate = (MutableStateHolder) colorState;
            // The content lambda captures the three states and both callbacks. The expression
            // $dirty >> 6 & 0xe moves onDismiss's bits into the first slot: 256 (changed) becomes
            // 4 and 128 (unchanged) becomes 2.
            ModalSheetComponents.showModalSheet(onDismiss, null, ModalSheetComponents.rememberSheetState(0, impl, 3), 0.0F,
                    null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdaFactory.composableLambda(-1983533117,
                            (ComposableFunction3) (scope, sheetComposer, sheetChanged) -> invokeSheetContent(squad,
                                    name$delegate, emoji$delegate, colorHex$delegate, onDismiss, onSubmit,
                                    (ColumnScope) scope, (Composer) sheetComposer, (Integer) sheetChanged), impl),
                    impl, $dirty >> 6 & 0xe, 4090);
        }
        // When a restart scope is returned, its block is set so the runtime can rerun this
        // composable with the same squad, callbacks and caller flags.
        ScopeUpdateRecord endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SheetRecomposer(squad, onSubmit, onDismiss, changed, 0);
        }
    }

    /**
     * Typed access to the name state, which holds a String.
     */
    private static final String readName(MutableStateHolder name$delegate) {
        return (String) name$delegate.getValue();
    }

    private static final void writeName(MutableStateHolder name$delegate, String value) {
        name$delegate.setValue(value);
    }

    /**
     * Sheet body; the lambda EditSquadSheet gives the modal sheet reaches it through
     * invokeSheetContent.
     */
    private static final Unit sheetContent(Squad squad, MutableStateHolder name$delegate,
                                           MutableStateHolder emoji$delegate, MutableStateHolder colorHex$delegate,
                                           ActionLambda onDismiss, ComposableFunction3 onSubmit, ColumnScope scope,
                                           Composer composer, int changed) {
        VerticalArrangement top = VerticalArrangement.Top;
        ComposerImpl skipping;
        // Skips when the flags masked with 0x11 equal 16 and the composer is skipping. For
        // example, changed 16 can skip, while 17 or 0 cannot.
        if ((changed & 0x11) == 16 && (skipping = (ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.Default;
            ComposeModifier columnModifier = androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(
                    androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(companion, 1.0F), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    32.0F, 7);
            SpacedArrangement columnSpacing = new SpacedArrangement(20.0F, true, top);
            ColumnAlignment centered = AlignmentConstants.CenteredAlignment;
            ColumnMeasurePolicy columnPolicy = MeasurePolicies.measurePolicy(columnSpacing, centered, composer, 6);
            ComposerImpl impl = (ComposerImpl) composer;
            int columnKeyHash = impl.compoundKeyHash;
            CompositionLocalMap columnLocals = impl.currentCompositionLocalMap();
            ComposeModifier columnMaterialized = ModifierHelper.materialize(composer, columnModifier);
            ComposeNodeConstructor constructor = ComposeNodeKeys.Constructor;
            // Opens the outer column node, creating a new node while inserting and reusing the
            // existing one otherwise. It stays open until the last end(true) of this method, so
            // every child below is emitted inside it.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdateKey setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdateKey setDensity = ComposeNodeKeys.SetDensity;
            ComposerSetter.set(composer, setDensity, columnLocals);
            NodeUpdateKey setCompositeKeyHash = ComposeNodeKeys.CompositeKeyHash;
            // The composite key hash is written only for a new node or when it differs from the
            // remembered copy.
            if (impl.inserting || !ComparisonUtils.equal(impl.rememberedValue(), columnKeyHash)) {
                ComposerNodeUpdater.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash);
            }
            NodeUpdateKey setModifier = ComposeNodeKeys.SetModifier;
            ComposerSetter.set(composer, setModifier, columnMaterialized);
            // Both the title and the submit label depend on whether squad is null.
            String sheetTitle = squad == null ? "New Squad" : "Edit Squad";
            CompositionLocalKey typographyKey = ThemeLocals.Typography;
            TextComposable.text(sheetTitle, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((ThemeTypography) impl.consume(typographyKey)).titleLarge, composer, 0, 0, 65534);
            String name = readName(name$delegate);
            ComposeModifier nameModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // Remembered once without keys because it captures only the name state holder.
            Object onNameChange = impl.rememberedValue();
            Object empty = ComposerEmptyMarker.EMPTY;
            if (onNameChange == empty) {
                onNameChange = new StateSetterLambda(2, name$delegate);
                impl.updateRememberedValue(onNameChange);
            }
            Function1 onValueChange = (Function1) onNameChange;
            ComposableSingletons$EditSquadSheetKt singletons = ComposableSingletons$EditSquadSheetKt.INSTANCE;
            // The field shows the current name state and passes each edit to onValueChange.
            TextFieldComponents.textField(name, onValueChange, nameModifier, false, null,
                    singletons.getLambda$1959858771$app_sideloadRelease(), null, null, null, null, null, null, null, true, 0, 0, null,
                    null, composer, 1573296, 12582912, 8257464);

            // Emoji section: a second column node nested inside the outer one, holding a label, an
            // 8-high spacer and a lazy row.
            ColumnArrangement contentStart = LayoutConstants.ContentStart;
            ColumnMeasurePolicy emojiPolicy = MeasurePolicies.measurePolicy(contentStart, centered, composer, 0);
            int emojiKeyHash = impl.compoundKeyHash;
            CompositionLocalMap emojiLocals = impl.currentCompositionLocalMap();
            ComposeModifier emojiMaterialized = ModifierHelper.materialize(composer, companion);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, emojiPolicy);
            ComposerSetter.set(composer, setDensity, emojiLocals);
            if (impl.inserting || !ComparisonUtils.equal(impl.rememberedValue(), emojiKeyHash)) {
                ComposerNodeUpdater.updateCompositeKeyHash(emojiKeyHash, impl, emojiKeyHash, setCompositeKeyHash);
            }
            ComposerSetter.set(composer, setModifier, emojiMaterialized);
            TextStyle emojiLabelStyle = ((ThemeTypography) impl.consume(typographyKey)).labelLarge;
            CompositionLocalKey colorSchemeKey = LocalColorScheme.Key;
            TextComposable.text("Emoji", null, ((ColorScheme) impl.consume(colorSchemeKey)).onSurface, 0L, null, 0L,
                    0L, 0, false, 0, 0, emojiLabelStyle, composer, 6, 0, 65530);
            ScopeSpacer.spacer(composer, SizeModifiers.height(companion, 8.0F));
            SpacedArrangement emojiSpacing = new SpacedArrangement(8.0F, true, top);
            // The row's contents come from a remembered lambda over the emoji state, built once
            // because the state holder is itself remembered.
            Object emojiItems = impl.rememberedValue();
            if (emojiItems == empty) {
                emojiItems = new StateSetterLambda(3, emoji$delegate);
                impl.updateRememberedValue(emojiItems);
            }
            ComposeUtils.lazyRow(null, null, null, emojiSpacing, null, null, false, (Function1) emojiItems, composer,
                    100687872, 239);
            // Closes the emoji column node; without it, the color section would nest inside the
            // emoji column.
            impl.end(true);

            // Color section, built the same way as the emoji section but over the color state.
            ColumnMeasurePolicy colorPolicy = MeasurePolicies.measurePolicy(contentStart, centered, composer, 0);
            int colorKeyHash = impl.compoundKeyHash;
            CompositionLocalMap colorLocals = impl.currentCompositionLocalMap();
            ComposeModifier colorMaterialized = ModifierHelper.materialize(composer, companion);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, colorPolicy);
            ComposerSetter.set(composer, setDensity, colorLocals);
            if (impl.inserting || !ComparisonUtils.equal(impl.rememberedValue(), colorKeyHash)) {
                ComposerNodeUpdater.updateCompositeKeyHash(colorKeyHash, impl, colorKeyHash, setCompositeKeyHash);
            }
            ComposerSetter.set(composer, setModifier, colorMaterialized);
            TextStyle colorLabelStyle = ((ThemeTypography) impl.consume(typographyKey)).labelLarge;
            TextComposable.text("Timeline color", null, ((ColorScheme) impl.consume(colorSchemeKey)).onSurface, 0L,
                    null, 0L, 0L, 0, false, 0, 0, colorLabelStyle, composer, 6, 0, 65530);
            ScopeSpacer.spacer(composer, SizeModifiers.height(companion, 8.0F));
            SpacedArrangement colorSpacing = new SpacedArrangement(8.0F, true, top);
            Object colorItems = impl.rememberedValue();
            if (colorItems == empty) {
                colorItems = new StateSetterLambda(4, colorHex$delegate);
                impl.updateRememberedValue(colorItems);
            }
            ComposeUtils.lazyRow(null, null, null, colorSpacing, null, null, false, (Function1) colorItems, composer,
                    100687872, 239);
            // Closes the color column node so the button row becomes a sibling of it.
            impl.end(true);

            // Button row: full width, holding the close button, an 8-wide spacer and the submit
            // button.
            ComposeModifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(LayoutConstants.TopStart,
                    AlignmentConstants.CenterAlignment, composer, 54);
            int rowKeyHash = impl.compoundKeyHash;
            CompositionLocalMap rowLocals = impl.currentCompositionLocalMap();
            ComposeModifier rowMaterialized = ModifierHelper.materialize(composer, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, rowPolicy);
            ComposerSetter.set(composer, setDensity, rowLocals);
            if (impl.inserting || !ComparisonUtils.equal(impl.rememberedValue(), rowKeyHash)) {
                ComposerNodeUpdater.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setCompositeKeyHash);
            }
            ComposerSetter.set(composer, setModifier, rowMaterialized);
            SheetControls.sheetCloseButton(onDismiss, null, false, null, null, null, singletons.getLambda$_1752900198$app_sideloadRelease(),
                    composer, 805306368, 510);
            ScopeSpacer.spacer(composer, SizeModifiers.width(companion, 8.0F));
            // The submit action captures onSubmit, so it is rebuilt whenever the onSubmit instance
            // changes; the three state holders it also captures are remembered objects.
            boolean submitChanged = impl.changedInstance(onSubmit);
            Object onSubmitClick = impl.rememberedValue();
            if (submitChanged || onSubmitClick == empty) {
                SubmitAction submitAction = new SubmitAction(onSubmit, name$delegate, emoji$delegate, colorHex$delegate,
                        0);
                impl.updateRememberedValue(submitAction);
                onSubmitClick = submitAction;
            }
            // Enabled only while the name is not blank. For example, "  " disables the button and
            // " Team " enables it.
            SheetControls.actionButton((ActionLambda) onSubmitClick, null, !StringOps.isBlank(readName(name$delegate)),
                    null, null, null, null, null,
                    ComposableLambdaFactory.composableLambda(583830157, new SubmitButtonLabel(0, squad), composer),
                    composer, 805306368, 506);
            // The first end(true) closes the button row; the second closes the outer column opened
            // at the top.
            impl.end(true);
            impl.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores each edited name as typed; trimming happens only in submit.
     */
    private static final Unit onNameChange(MutableStateHolder name$delegate, String value) {
        writeName(name$delegate, value);
        return Unit.INSTANCE;
    }

    /**
     * Registers one lazy item per emoji with no key, a content type from EmojiItemsContentType,
     * and an EmojiItemContent body wrapped as a composable lambda.
     */
    private static final Unit emojiRowItems(MutableStateHolder emoji$delegate, LazyListScope scope) {
        List<String> list = EMOJI_CHOICES;
        EmojiItemsDefaultContentType defaultContentType = EmojiItemsDefaultContentType.INSTANCE;
        int size = list.size();
        EmojiItemsContentType contentType = new EmojiItemsContentType(defaultContentType, list);
        EmojiItemContent itemContent = new EmojiItemContent(list, emoji$delegate);
        ComposableLambdaImpl content = new ComposableLambdaImpl(true, -632812321, itemContent);
        ((LazyListCollector) scope).items(size, null, contentType, content);
        return Unit.INSTANCE;
    }

    /**
     * Same pattern for the eleven color choices, each drawn by ColorItemContent.
     */
    private static final Unit colorRowItems(MutableStateHolder colorHex$delegate, LazyListScope scope) {
        List<ColorChoice> list = COLOR_CHOICES;
        ColorItemsDefaultContentType defaultContentType = ColorItemsDefaultContentType.INSTANCE;
        int size = list.size();
        ColorItemsContentType contentType = new ColorItemsContentType(defaultContentType, list);
        ColorItemContent itemContent = new ColorItemContent(list, colorHex$delegate);
        ComposableLambdaImpl content = new ComposableLambdaImpl(true, -632812321, itemContent);
        ((LazyListCollector) scope).items(size, null, contentType, content);
        return Unit.INSTANCE;
    }

    /**
     * The name is trimmed before onSubmit, so " Team " is passed as "Team". The emoji is passed as
     * stored, and the color is null when the none option is selected.
     */
    private static final Unit submit(ComposableFunction3 onSubmit, MutableStateHolder name$delegate,
                                     MutableStateHolder emoji$delegate, MutableStateHolder colorHex$delegate) {
        onSubmit.invoke(StringOps.trim(readName(name$delegate)).toString(), readEmoji(emoji$delegate),
                readColor(colorHex$delegate));
        return Unit.INSTANCE;
    }

    /**
     * Submit button label: Create when squad is null, Save otherwise. It skips under the same 0x11
     * == 16 rule as sheetContent.
     */
    private static final Unit submitLabel(Squad squad, RowScope scope, Composer composer, int changed) {
        ComposerImpl impl;
        if ((changed & 0x11) == 16 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            TextComposable.text(squad == null ? "Create" : "Save", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. changed | 1 sets bit 1 before updateChangedFlags adjusts the flags; for
     * example, 0 becomes 1 on the way in.
     */
    private static final Unit recompose(Squad squad, ComposableFunction3 onSubmit, ActionLambda onDismiss, int changed,
                                        Composer composer, int force) {
        EditSquadSheet(squad, onSubmit, onDismiss, composer, UpdateChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emoji and color accessors shared with the item and action classes. Color values are hex
     * strings from COLOR_CHOICES or from the squad, or null.
     */
    static final String readEmoji(MutableStateHolder emoji$delegate) {
        return (String) emoji$delegate.getValue();
    }

    static final void writeEmoji(MutableStateHolder emoji$delegate, String value) {
        emoji$delegate.setValue(value);
    }

    static final String readColor(MutableStateHolder colorHex$delegate) {
        return (String) colorHex$delegate.getValue();
    }

    static final void writeColor(MutableStateHolder colorHex$delegate, String value) {
        colorHex$delegate.setValue(value);
    }

    /**
     * Public forwarders to the private methods, used by lambdas and helper objects built
     * elsewhere.
     */
    public static Unit invokeSheetContent(Squad squad, MutableStateHolder name$delegate,
                                          MutableStateHolder emoji$delegate, MutableStateHolder colorHex$delegate,
                                          ActionLambda onDismiss, ComposableFunction3 onSubmit, ColumnScope scope,
                                          Composer composer, int changed) {
        return sheetContent(squad, name$delegate, emoji$delegate, colorHex$delegate, onDismiss, onSubmit, scope,
                composer, changed);
    }

    public static Unit callSubmitLabel(Squad squad, RowScope scope, Composer composer, int changed) {
        return submitLabel(squad, scope, composer, changed);
    }

    public static Unit callColorRowItems(MutableStateHolder colorHex$delegate, LazyListScope scope) {
        return colorRowItems(colorHex$delegate, scope);
    }

    public static Unit callNameChange(MutableStateHolder name$delegate, String value) {
        return onNameChange(name$delegate, value);
    }

    public static Unit callRecompose(Squad squad, ComposableFunction3 onSubmit, ActionLambda onDismiss, int changed,
                                     Composer composer, int force) {
        return recompose(squad, onSubmit, onDismiss, changed, composer, force);
    }

    public static Unit callEmojiRowItems(MutableStateHolder emoji$delegate, LazyListScope scope) {
        return emojiRowItems(emoji$delegate, scope);
    }

    public static Unit callSubmit(ComposableFunction3 onSubmit, MutableStateHolder name$delegate,
                                  MutableStateHolder emoji$delegate, MutableStateHolder colorHex$delegate) {
        return submit(onSubmit, name$delegate, emoji$delegate, colorHex$delegate);
    }
}
