/*
 * Holds the fixed pieces of the settings screen that take no outside data: the title, section
 * headers, row labels, price texts, a notice and icons. The static block wraps each piece in a
 * ComposableLambdaImpl once, when the class is initialized, and the public getLambda getters hand
 * back those same objects, so every caller gets one shared instance per slot. Each public static
 * entry point forwards its arguments unchanged to one private content method. Every content method
 * first tests its int argument and the composer's skipping state. It then reads any theme values
 * it needs from composition locals and makes exactly one Text or Icon call.
 */
package com.ixlerix.app.ui.screens.settings;

import androidx.compose.foundation.layout.PaddingModifiers;

import unnamed.ColorScheme;
import unnamed.ColumnScope;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalKey;
import unnamed.IconComposable;
import unnamed.Icons;
import unnamed.LambdaArgSlot;
import unnamed.LambdaSpec;
import unnamed.LocalColorScheme;
import unnamed.ModifierCompanion;
import unnamed.Painter;
import unnamed.PainterResources;
import unnamed.RowScope;
import unnamed.RowScopeLambdaSlot;
import unnamed.SwitchingLambdaSpec;
import unnamed.TextComposable;
import unnamed.TextStyle;
import unnamed.ThemeLocals;
import unnamed.ThemeTypography;
import unnamed.Unit;

/**
 * Has no state beyond the static lambda fields. INSTANCE exists so callers can reach the getters,
 * which are instance methods even though each one only returns a static field.
 */
public final class ComposableSingletons$SettingsScreenKt {
    /**
     * Static initializers run in textual order, so this is created before the static block fills
     * the fields. The default constructor reads no fields, so that order does not affect it.
     */
    public static final ComposableSingletons$SettingsScreenKt INSTANCE = new ComposableSingletons$SettingsScreenKt();
    /**
     * Each field is assigned once in the static block and never reassigned in this class.
     * Twenty-five of the thirty are ComposableFunction2, whose content takes only a composer and
     * an int. Five are ComposableFunction3, whose content takes a RowScope or ColumnScope first.
     */
    private static ComposableFunction2 activeThankYouTextLambda;
    private static ComposableFunction2 accentIconLambda;
    private static ComposableFunction2 accountHeaderLambda;
    private static ComposableFunction2 aiDisabledNoticeLambda;
    private static ComposableFunction3 aiFeaturesHeaderLambda;
    private static ComposableFunction3 appearanceHeaderLambda;
    private static ComposableFunction2 backIconLambda;
    private static ComposableFunction2 blurWarningsItemLambda;
    private static ComposableFunction2 compactTimelineItemLambda;
    private static ComposableFunction3 doneButtonLambda;
    private static ComposableFunction2 enableAiFeaturesItemLambda;
    private static ComposableFunction3 gifProviderItemLambda;
    private static ComposableFunction2 monthlyPriceTextLambda;
    private static ComposableFunction2 proBadgeIconLambda;
    private static ComposableFunction3 proHeaderLambda;
    private static ComposableFunction2 queueDescriptionLambda;
    private static ComposableFunction2 refreshProStatusButtonLambda;
    private static ComposableFunction2 resubscribeHintLambda;
    private static ComposableFunction2 saveDealBannerLambda;
    private static ComposableFunction2 scheduledPostsItemLambda;
    private static ComposableFunction2 settingsTitleLambda;
    private static ComposableFunction2 signOutButtonLambda;
    private static ComposableFunction2 ixleRixProTitleLambda;
    private static ComposableFunction2 smallerRowsItemLambda;
    private static ComposableFunction2 squadsItemLambda;
    private static ComposableFunction2 subscriptionIconLambda;
    private static ComposableFunction2 trackActivityHintLambda;
    private static ComposableFunction2 trailingIconLambda;
    private static ComposableFunction2 whatsNewHeaderLambda;
    private static ComposableFunction2 yearlyPriceTextLambda;

    static {
        // The key passed to each ComposableLambdaImpl is the same number that appears in its
        // getter's name, with a leading underscore standing for the minus sign. For example,
        // -281545366 here matches getLambda$_281545366. Changing a key without renaming its getter
        // breaks that match.
        SwitchingLambdaSpec doneSpec = new SwitchingLambdaSpec(29);
        // This is the only lambda built from SwitchingLambdaSpec. It is typed ComposableFunction3
        // because doneButtonContent takes a ColumnScope.
        doneButtonLambda = new ComposableLambdaImpl(false, -281545366, doneSpec);
        // LambdaSpec is used twice, with 28 here and 29 for enableAiFeaturesItem.
        // SwitchingLambdaSpec also gets 29, so a spec argument is only unique within its own spec
        // class.
        LambdaSpec settingsTitleSpec = new LambdaSpec(28);
        settingsTitleLambda = new ComposableLambdaImpl(false, -1127190377, settingsTitleSpec);
        // Across this block, the LambdaArgSlot arguments cover 0 to 22 with no repeats, and the
        // RowScopeLambdaSlot arguments cover 0 to 3 with no repeats. No two fields share a spec
        // argument within one spec class.
        LambdaArgSlot backIconSpec = new LambdaArgSlot(9);
        backIconLambda = new ComposableLambdaImpl(false, 2113606936, backIconSpec);
        LambdaArgSlot accountHeaderSpec = new LambdaArgSlot(10);
        accountHeaderLambda = new ComposableLambdaImpl(false, 1235449315, accountHeaderSpec);
        // This is one of the four RowScope section headers. All four are built from
        // RowScopeLambdaSlot and typed ComposableFunction3.
        RowScopeLambdaSlot proHeaderSpec = new RowScopeLambdaSlot(2);
        proHeaderLambda = new ComposableLambdaImpl(false, 1361254140, proHeaderSpec);
        LambdaArgSlot ixleRixProTitleSpec = new LambdaArgSlot(11);
        ixleRixProTitleLambda = new ComposableLambdaImpl(false, -1225645002, ixleRixProTitleSpec);
        LambdaArgSlot activeThankYouTextSpec = new LambdaArgSlot(12);
        activeThankYouTextLambda = new ComposableLambdaImpl(false, 118701753, activeThankYouTextSpec);
        LambdaArgSlot accentIconSpec = new LambdaArgSlot(13);
        accentIconLambda = new ComposableLambdaImpl(false, 566817338, accentIconSpec);
        LambdaArgSlot yearlyPriceTextSpec = new LambdaArgSlot(14);
        yearlyPriceTextLambda = new ComposableLambdaImpl(false, -1512539329, yearlyPriceTextSpec);
        LambdaArgSlot saveDealBannerSpec = new LambdaArgSlot(15);
        saveDealBannerLambda = new ComposableLambdaImpl(false, 1836341890, saveDealBannerSpec);
        // Slot 6 sits out of numeric order among its neighbours. Each assignment in this block
        // stands alone, so the order of the statements has no effect on the result.
        LambdaArgSlot subscriptionIconSpec = new LambdaArgSlot(6);
        subscriptionIconLambda = new ComposableLambdaImpl(false, 89324099, subscriptionIconSpec);
        LambdaArgSlot monthlyPriceTextSpec = new LambdaArgSlot(16);
        monthlyPriceTextLambda = new ComposableLambdaImpl(false, -3335754, monthlyPriceTextSpec);
        LambdaArgSlot proBadgeIconSpec = new LambdaArgSlot(17);
        proBadgeIconLambda = new ComposableLambdaImpl(false, 1789126586, proBadgeIconSpec);
        LambdaArgSlot refreshProStatusButtonSpec = new LambdaArgSlot(18);
        refreshProStatusButtonLambda = new ComposableLambdaImpl(false, 498194331, refreshProStatusButtonSpec);
        LambdaArgSlot resubscribeHintSpec = new LambdaArgSlot(19);
        resubscribeHintLambda = new ComposableLambdaImpl(false, -665409058, resubscribeHintSpec);
        RowScopeLambdaSlot appearanceHeaderSpec = new RowScopeLambdaSlot(3);
        appearanceHeaderLambda = new ComposableLambdaImpl(false, 1359419774, appearanceHeaderSpec);
        LambdaArgSlot compactTimelineItemSpec = new LambdaArgSlot(20);
        compactTimelineItemLambda = new ComposableLambdaImpl(false, -1652040866, compactTimelineItemSpec);
        LambdaArgSlot smallerRowsItemSpec = new LambdaArgSlot(21);
        smallerRowsItemLambda = new ComposableLambdaImpl(false, 1479323041, smallerRowsItemSpec);
        LambdaArgSlot blurWarningsItemSpec = new LambdaArgSlot(22);
        blurWarningsItemLambda = new ComposableLambdaImpl(false, 494525599, blurWarningsItemSpec);
        // The AI Features header takes RowScopeLambdaSlot 0, while aiDisabledNotice below takes
        // LambdaArgSlot 0. These are different spec classes, so the two do not clash.
        RowScopeLambdaSlot aiFeaturesHeaderSpec = new RowScopeLambdaSlot(0);
        aiFeaturesHeaderLambda = new ComposableLambdaImpl(false, 1355751042, aiFeaturesHeaderSpec);
        LambdaSpec enableAiFeaturesItemSpec = new LambdaSpec(29);
        enableAiFeaturesItemLambda = new ComposableLambdaImpl(false, 492691233, enableAiFeaturesItemSpec);
        LambdaArgSlot aiDisabledNoticeSpec = new LambdaArgSlot(0);
        aiDisabledNoticeLambda = new ComposableLambdaImpl(false, -670912156, aiDisabledNoticeSpec);
        RowScopeLambdaSlot gifProviderItemSpec = new RowScopeLambdaSlot(1);
        gifProviderItemLambda = new ComposableLambdaImpl(false, 1353916676, gifProviderItemSpec);
        LambdaArgSlot squadsItemSpec = new LambdaArgSlot(1);
        squadsItemLambda = new ComposableLambdaImpl(false, 1613630561, squadsItemSpec);
        LambdaArgSlot trackActivityHintSpec = new LambdaArgSlot(2);
        trackActivityHintLambda = new ComposableLambdaImpl(false, -98336130, trackActivityHintSpec);
        LambdaArgSlot scheduledPostsItemSpec = new LambdaArgSlot(3);
        scheduledPostsItemLambda = new ComposableLambdaImpl(false, -534770270, scheduledPostsItemSpec);
        LambdaArgSlot queueDescriptionSpec = new LambdaArgSlot(4);
        queueDescriptionLambda = new ComposableLambdaImpl(false, 2048230335, queueDescriptionSpec);
        LambdaArgSlot whatsNewHeaderSpec = new LambdaArgSlot(5);
        whatsNewHeaderLambda = new ComposableLambdaImpl(false, 1611796195, whatsNewHeaderSpec);
        LambdaArgSlot trailingIconSpec = new LambdaArgSlot(7);
        trailingIconLambda = new ComposableLambdaImpl(false, -2102481825, trailingIconSpec);
        LambdaArgSlot signOutButtonSpec = new LambdaArgSlot(8);
        // This is the last of the thirty assignments. Every field declared above is non-null once
        // the class has finished initializing.
        signOutButtonLambda = new ComposableLambdaImpl(false, -536604636, signOutButtonSpec);
    }

    // Static entry points invoked by the shared lambda classes.
    public static Unit saveDealBanner(Composer composer, int i) {
        // The int is passed through untouched. The content method tests its low bits to decide
        // whether it may skip.
        return saveDealBannerContent(composer, i);
    }

    public static Unit blurWarningsItem(Composer composer, int i) {
        return blurWarningsItemContent(composer, i);
    }

    public static Unit refreshProStatusButton(Composer composer, int i) {
        return refreshProStatusButtonContent(composer, i);
    }

    public static Unit accountHeader(Composer composer, int i) {
        return accountHeaderContent(composer, i);
    }

    public static Unit ixleRixProTitle(Composer composer, int i) {
        return ixleRixProTitleContent(composer, i);
    }

    public static Unit proBadgeIcon(Composer composer, int i) {
        return proBadgeIconContent(composer, i);
    }

    public static Unit accentIcon(Composer composer, int i) {
        return accentIconContent(composer, i);
    }

    public static Unit whatsNewHeader(Composer composer, int i) {
        return whatsNewHeaderContent(composer, i);
    }

    public static Unit scheduledPostsItem(Composer composer, int i) {
        return scheduledPostsItemContent(composer, i);
    }

    public static Unit enableAiFeaturesItem(Composer composer, int i) {
        return enableAiFeaturesItemContent(composer, i);
    }

    public static Unit queueDescription(Composer composer, int i) {
        return queueDescriptionContent(composer, i);
    }

    /**
     * Takes a RowScope first, matching the ComposableFunction3 type of gifProviderItemLambda.
     */
    public static Unit gifProviderItem(RowScope rowScope, Composer composer, int i) {
        return gifProviderItemContent(rowScope, composer, i);
    }

    public static Unit resubscribeHint(Composer composer, int i) {
        return resubscribeHintContent(composer, i);
    }

    public static Unit aiDisabledNotice(Composer composer, int i) {
        return aiDisabledNoticeContent(composer, i);
    }

    /**
     * Takes a ColumnScope first, matching the ComposableFunction3 type of doneButtonLambda.
     */
    public static Unit doneButton(ColumnScope columnScope, Composer composer, int i) {
        return doneButtonContent(columnScope, composer, i);
    }

    public static Unit trailingIcon(Composer composer, int i) {
        return trailingIconContent(composer, i);
    }

    private static final Unit activeThankYouTextContent(Composer composer, int i) {
        // The method skips only when (i & 3) equals 2 and the composer reports that it is
        // skipping. With i = 2 the test gives 2, so it may skip. With i = 3 or i = 0 it gives 3 or
        // 0, so the text is always emitted.
        if ((i & 3) == 2) {
            // The cast to ComposerImpl happens only on this skip path. A Composer of any other
            // class would throw ClassCastException here.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                // skipToGroupEnd moves the composer past this group before the early return, so
                // nothing is emitted on this path.
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // This uses the argument pattern shared by every plain label in this class: null modifier,
        // 0L colors, null style, then 6, 0 and 131070. Only the string differs between them.
        TextComposable.text("Active — thank you!", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * Despite its field name, this renders as a plain label, with no header style, color or
     * padding. Those belong only to the four RowScope headers.
     */
    private static final Unit accountHeaderContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Account", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * The mask is 17 instead of 3 because a scope argument comes first. With i = 16 the test gives
     * 16, so it may skip. With i = 17 or i = 0 it gives 17 or 0, so the header always renders.
     */
    private static final Unit gifProviderItemContent(RowScope rowScope, Composer composer, int i) {
        // Calling getClass() on a null rowScope throws NullPointerException, so a null scope fails
        // before anything is emitted. Apart from this check, the scope is not used.
        rowScope.getClass();
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The header style from the typography local and the primary color from the color scheme
        // local are the only inputs besides the fixed string. Both casts to ComposerImpl here are
        // unconditional.
        CompositionLocalKey key = ThemeLocals.typography;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        TextStyle textStyle = ((ThemeTypography) composerImpl2.consume(key)).headerStyle;
        long headerColor = ((ColorScheme) composerImpl2.consume(LocalColorScheme.key)).primary;
        // All four section headers share one layout: padding of 16 and 8 from PaddingModifiers.padding, the primary
        // color, the header text style, flags of 54, and 65528. Keep them identical so the section
        // headings look the same. Passing the color as the third argument is what separates these
        // calls from the plain labels that pass 0L.
        TextComposable.text("GIF provider", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16.0f, 8.0f), headerColor, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 65528);
        return Unit.INSTANCE;
    }

    /**
     * The body is the same as the GIF provider header except for the string, so the layout note
     * there applies here too.
     */
    private static final Unit aiFeaturesHeaderContent(RowScope rowScope, Composer composer, int i) {
        // This null-checks the scope in the same way as the other scoped content methods.
        rowScope.getClass();
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        CompositionLocalKey key = ThemeLocals.typography;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        TextStyle textStyle = ((ThemeTypography) composerImpl2.consume(key)).headerStyle;
        long headerColor = ((ColorScheme) composerImpl2.consume(LocalColorScheme.key)).primary;
        TextComposable.text("AI Features", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16.0f, 8.0f), headerColor, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 65528);
        return Unit.INSTANCE;
    }

    /**
     * This is the Appearance section header, with the same mask, theme reads and text arguments as
     * the other three headers.
     */
    private static final Unit appearanceHeaderContent(RowScope rowScope, Composer composer, int i) {
        rowScope.getClass();
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        CompositionLocalKey key = ThemeLocals.typography;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        TextStyle textStyle = ((ThemeTypography) composerImpl2.consume(key)).headerStyle;
        long headerColor = ((ColorScheme) composerImpl2.consume(LocalColorScheme.key)).primary;
        TextComposable.text("Appearance", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16.0f, 8.0f), headerColor, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 65528);
        return Unit.INSTANCE;
    }

    /**
     * This draws the same string as ixleRixProTitleContent, but with header style, primary color
     * and padding instead of as a plain label.
     */
    private static final Unit proHeaderContent(RowScope rowScope, Composer composer, int i) {
        rowScope.getClass();
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        CompositionLocalKey key = ThemeLocals.typography;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        TextStyle textStyle = ((ThemeTypography) composerImpl2.consume(key)).headerStyle;
        long headerColor = ((ColorScheme) composerImpl2.consume(LocalColorScheme.key)).primary;
        TextComposable.text("IxleRix Pro", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16.0f, 8.0f), headerColor, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 65528);
        return Unit.INSTANCE;
    }

    /**
     * A plain label with no theme reads, so the only cast is on the skip path.
     */
    private static final Unit smallerRowsItemContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Smaller post rows", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * Despite its field name, this is a plain label with no scope, style or color, unlike the four
     * RowScope headers.
     */
    private static final Unit whatsNewHeaderContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("What's New", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * A plain label that follows the same skip test as the other unscoped methods.
     */
    private static final Unit squadsItemContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Squads", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * Draws the same proIcon painter as accentIconContent and subscriptionIconContent, but tints
     * it with the scheme's badgeTint instead of primary.
     */
    private static final Unit proBadgeIconContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The painter is fetched on every call that is not skipped. Its second icon argument is
        // null, while backIconContent passes "Back" in that position.
        Painter painter = PainterResources.proIcon();
        CompositionLocalKey key = LocalColorScheme.key;
        // This cast is unconditional, unlike the one on the skip path above. consume works only
        // through a ComposerImpl.
        IconComposable.icon(painter, null, null, ((ColorScheme) ((ComposerImpl) composer).consume(key)).badgeTint, composer, 48, 4);
        return Unit.INSTANCE;
    }

    /**
     * A plain label. The percentage and the feature list are part of the literal, and nothing in
     * this method computes them.
     */
    private static final Unit saveDealBannerContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Save 17% · squads, custom feeds, scheduling, and more", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * A plain label with the shared label argument pattern and no theme reads.
     */
    private static final Unit queueDescriptionContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("View and manage your queue", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * This is the only icon here with a non-null second argument, the string "Back". Like
     * trailingIconContent, it passes 0L for the tint and 12 as the last argument, where the tinted
     * icons pass a color and 4.
     */
    private static final Unit backIconContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        IconComposable.icon(Icons.backIcon(), "Back", null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }

    /**
     * A plain label. Whether AI features are enabled is not read here. Only the fixed text is
     * drawn.
     */
    private static final Unit enableAiFeaturesItemContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Enable AI Features", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * A plain label with the same skip test and arguments as the other rows.
     */
    private static final Unit blurWarningsItemContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Blur content warnings", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * A plain label. Nothing in this method triggers a status refresh. It only emits the text.
     */
    private static final Unit refreshProStatusButtonContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Refresh Pro status", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * Its output is identical to subscriptionIconContent: same painter, primary tint and trailing
     * values. The two are separate lambdas with separate keys, so editing one leaves the other as
     * it is.
     */
    private static final Unit accentIconContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Painter painter = PainterResources.proIcon();
        CompositionLocalKey key = LocalColorScheme.key;
        IconComposable.icon(painter, null, null, ((ColorScheme) ((ComposerImpl) composer).consume(key)).primary, composer, 48, 4);
        return Unit.INSTANCE;
    }

    /**
     * Uses the proIcon painter with primary tint, the same as accentIconContent.
     */
    private static final Unit subscriptionIconContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Painter painter = PainterResources.proIcon();
        CompositionLocalKey key = LocalColorScheme.key;
        IconComposable.icon(painter, null, null, ((ColorScheme) ((ComposerImpl) composer).consume(key)).primary, composer, 48, 4);
        return Unit.INSTANCE;
    }

    /**
     * A plain label using the shared argument pattern.
     */
    private static final Unit settingsTitleContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Settings", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * The plain-label form of the string that proHeaderContent draws as a styled section header.
     */
    private static final Unit ixleRixProTitleContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("IxleRix Pro", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * The amount is part of the literal. Nothing in this method reads a price from elsewhere.
     */
    private static final Unit yearlyPriceTextContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("IxleRix Pro — $19.99/year", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * A plain label with no theme reads.
     */
    private static final Unit compactTimelineItemContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Compact timeline", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * Passes null as the second icon argument and 0L as the tint, and reads no theme locals. The
     * only cast is on the skip path.
     */
    private static final Unit trailingIconContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        IconComposable.icon(Icons.trailingIcon(), null, null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }

    /**
     * Takes a ColumnScope, so it uses the 17 mask like the RowScope headers: i = 16 may skip, and
     * i = 17 always renders.
     */
    private static final Unit doneButtonContent(ColumnScope columnScope, Composer composer, int i) {
        // The scope is only null-checked. A null ColumnScope throws NullPointerException before
        // any text is emitted.
        columnScope.getClass();
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Done", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * The amount is part of the literal, like the yearly price text.
     */
    private static final Unit monthlyPriceTextContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("IxleRix Pro — $1.99/month", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * A plain label with the shared argument pattern.
     */
    private static final Unit scheduledPostsItemContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Scheduled Posts", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * This is the only label that takes its color from the scheme's destructive value, passed as
     * the third argument. Its last argument is 131066 rather than the 131070 used by plain labels.
     */
    private static final Unit signOutButtonContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The cast for consume is unconditional here, so this method always needs a ComposerImpl
        // when it is not skipped.
        CompositionLocalKey key = LocalColorScheme.key;
        TextComposable.text("Sign out", null, ((ColorScheme) ((ComposerImpl) composer).consume(key)).destructive, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
        return Unit.INSTANCE;
    }

    /**
     * A plain label with the shared argument pattern.
     */
    private static final Unit resubscribeHintContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Already subscribed? Re-check your account", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * This is the only label with a style but no color. It takes noticeStyle from typography and
     * passes 0 and 65534 where plain labels pass 6 and 131070.
     */
    private static final Unit aiDisabledNoticeContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        CompositionLocalKey key = ThemeLocals.typography;
        // The whole notice is one literal string, so changing its wording means editing this call.
        TextComposable.text("When disabled, all AI features are removed from the app. No data is sent to any AI service and no AI-generated content will appear anywhere in IxleRix.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((ThemeTypography) ((ComposerImpl) composer).consume(key)).noticeStyle, composer, 0, 0, 65534);
        return Unit.INSTANCE;
    }

    /**
     * A plain label with the shared skip test and arguments.
     */
    private static final Unit trackActivityHintContent(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Track activity of your favorite people", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * The entry points continue here. Counting both groups, there is one public entry point for
     * each of the thirty content methods, and each simply forwards.
     */
    public static Unit activeThankYouText(Composer composer, int i) {
        return activeThankYouTextContent(composer, i);
    }

    public static Unit trackActivityHint(Composer composer, int i) {
        return trackActivityHintContent(composer, i);
    }

    public static Unit subscriptionIcon(Composer composer, int i) {
        return subscriptionIconContent(composer, i);
    }

    /**
     * Takes a RowScope first, matching the ComposableFunction3 type of proHeaderLambda.
     */
    public static Unit proHeader(RowScope rowScope, Composer composer, int i) {
        return proHeaderContent(rowScope, composer, i);
    }

    public static Unit backIcon(Composer composer, int i) {
        return backIconContent(composer, i);
    }

    public static Unit signOutButton(Composer composer, int i) {
        return signOutButtonContent(composer, i);
    }

    /**
     * Takes a RowScope first, like the other section-header entry points.
     */
    public static Unit appearanceHeader(RowScope rowScope, Composer composer, int i) {
        return appearanceHeaderContent(rowScope, composer, i);
    }

    public static Unit compactTimelineItem(Composer composer, int i) {
        return compactTimelineItemContent(composer, i);
    }

    public static Unit yearlyPriceText(Composer composer, int i) {
        return yearlyPriceTextContent(composer, i);
    }

    public static Unit smallerRowsItem(Composer composer, int i) {
        return smallerRowsItemContent(composer, i);
    }

    /**
     * Takes a RowScope first and forwards it for the null check inside the content method.
     */
    public static Unit aiFeaturesHeader(RowScope rowScope, Composer composer, int i) {
        return aiFeaturesHeaderContent(rowScope, composer, i);
    }

    public static Unit squadsItem(Composer composer, int i) {
        return squadsItemContent(composer, i);
    }

    public static Unit monthlyPriceText(Composer composer, int i) {
        return monthlyPriceTextContent(composer, i);
    }

    public static Unit settingsTitle(Composer composer, int i) {
        return settingsTitleContent(composer, i);
    }

    /**
     * Returns the static field set in the static block, so repeated calls give the same object.
     * The number in the name, without its underscore, is this lambda's key, -1127190377.
     */
    public final ComposableFunction2 getLambda$_1127190377$app_sideloadRelease() {
        return settingsTitleLambda;
    }

    public final ComposableFunction2 getLambda$_1225645002$app_sideloadRelease() {
        return ixleRixProTitleLambda;
    }

    public final ComposableFunction2 getLambda$_1512539329$app_sideloadRelease() {
        return yearlyPriceTextLambda;
    }

    public final ComposableFunction2 getLambda$_1652040866$app_sideloadRelease() {
        return compactTimelineItemLambda;
    }

    public final ComposableFunction2 getLambda$_2102481825$app_sideloadRelease() {
        return trailingIconLambda;
    }

    /**
     * Returns ComposableFunction3 because the done content takes a ColumnScope.
     */
    public final ComposableFunction3 getLambda$_281545366$app_sideloadRelease() {
        return doneButtonLambda;
    }

    /**
     * The name follows the same rule: -3335754 becomes _3335754.
     */
    public final ComposableFunction2 getLambda$_3335754$app_sideloadRelease() {
        return monthlyPriceTextLambda;
    }

    public final ComposableFunction2 getLambda$_534770270$app_sideloadRelease() {
        return scheduledPostsItemLambda;
    }

    public final ComposableFunction2 getLambda$_536604636$app_sideloadRelease() {
        return signOutButtonLambda;
    }

    public final ComposableFunction2 getLambda$_665409058$app_sideloadRelease() {
        return resubscribeHintLambda;
    }

    public final ComposableFunction2 getLambda$_670912156$app_sideloadRelease() {
        return aiDisabledNoticeLambda;
    }

    public final ComposableFunction2 getLambda$_98336130$app_sideloadRelease() {
        return trackActivityHintLambda;
    }

    /**
     * A key with no minus sign appears in the name with no underscore, as 118701753 does here.
     */
    public final ComposableFunction2 getLambda$118701753$app_sideloadRelease() {
        return activeThankYouTextLambda;
    }

    public final ComposableFunction2 getLambda$1235449315$app_sideloadRelease() {
        return accountHeaderLambda;
    }

    /**
     * This and the next three getters return the four RowScope header lambdas, all typed
     * ComposableFunction3.
     */
    public final ComposableFunction3 getLambda$1353916676$app_sideloadRelease() {
        return gifProviderItemLambda;
    }

    public final ComposableFunction3 getLambda$1355751042$app_sideloadRelease() {
        return aiFeaturesHeaderLambda;
    }

    public final ComposableFunction3 getLambda$1359419774$app_sideloadRelease() {
        return appearanceHeaderLambda;
    }

    /**
     * The getter for the IxleRix Pro section header, which is distinct from the plain-label title
     * getter above.
     */
    public final ComposableFunction3 getLambda$1361254140$app_sideloadRelease() {
        return proHeaderLambda;
    }

    public final ComposableFunction2 getLambda$1479323041$app_sideloadRelease() {
        return smallerRowsItemLambda;
    }

    public final ComposableFunction2 getLambda$1611796195$app_sideloadRelease() {
        return whatsNewHeaderLambda;
    }

    public final ComposableFunction2 getLambda$1613630561$app_sideloadRelease() {
        return squadsItemLambda;
    }

    public final ComposableFunction2 getLambda$1789126586$app_sideloadRelease() {
        return proBadgeIconLambda;
    }

    public final ComposableFunction2 getLambda$1836341890$app_sideloadRelease() {
        return saveDealBannerLambda;
    }

    public final ComposableFunction2 getLambda$2048230335$app_sideloadRelease() {
        return queueDescriptionLambda;
    }

    public final ComposableFunction2 getLambda$2113606936$app_sideloadRelease() {
        return backIconLambda;
    }

    /**
     * Returns the lambda built from LambdaSpec(29), not from SwitchingLambdaSpec.
     */
    public final ComposableFunction2 getLambda$492691233$app_sideloadRelease() {
        return enableAiFeaturesItemLambda;
    }

    public final ComposableFunction2 getLambda$494525599$app_sideloadRelease() {
        return blurWarningsItemLambda;
    }

    public final ComposableFunction2 getLambda$498194331$app_sideloadRelease() {
        return refreshProStatusButtonLambda;
    }

    public final ComposableFunction2 getLambda$566817338$app_sideloadRelease() {
        return accentIconLambda;
    }

    /**
     * This is the last of the thirty getters. There is one for each field, and none of them builds
     * anything.
     */
    public final ComposableFunction2 getLambda$89324099$app_sideloadRelease() {
        return subscriptionIconLambda;
    }
}
