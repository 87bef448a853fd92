/*
 * Provides the fixed texts and icons of the squads list screen. These are the "Squads" title, back
 * and new-squad icons, a "Create Squad" label, a reorder hint, a squad-limit notice, a three-dot
 * more-options icon, "Edit" and "Delete" texts, an edit icon and an error-tinted trash icon. Each
 * has a private content function, a public static render wrapper, and a ComposableLambdaImpl built
 * once in the static block and returned by an INSTANCE getter. The three-dot vector is built from
 * curves on first use and cached in MoreIcons.moreVert.
 */
package com.ixlerix.app.ui.screens.squads;

import androidx.compose.foundation.layout.SizeModifiers;

import unnamed.AddIcons;
import unnamed.ColorPalette;
import unnamed.ColorScheme;
import unnamed.ColumnScope;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.EditIcons;
import unnamed.IconComposable;
import unnamed.ImageVectorBuilder;
import unnamed.IndexedLambdaSpec;
import unnamed.LambdaSlot;
import unnamed.LocalColorScheme;
import unnamed.ModifierCompanion;
import unnamed.MoreIcons;
import unnamed.NavigationIcons;
import unnamed.PathBuilder;
import unnamed.PathBuilders;
import unnamed.RowScope;
import unnamed.SolidBrush;
import unnamed.TextComposable;
import unnamed.TextStyle;
import unnamed.ThemeLocals;
import unnamed.ThemeTypography;
import unnamed.TrashIcons;
import unnamed.Unit;
import unnamed.VectorDefaults;
import unnamed.VectorImage;

public final class ComposableSingletons$SquadsScreenKt {

    public static final ComposableSingletons$SquadsScreenKt INSTANCE = new ComposableSingletons$SquadsScreenKt();
    /**
     * There are eight ComposableFunction2 fields, which take only the composer and change bits.
     * The three ComposableFunction3 fields (create button, reorder hint and squad-limit notice)
     * also receive a scope that their bodies ignore.
     */
    private static ComposableFunction2 squadsTitleLambda;
    private static ComposableFunction2 squadsBackButtonLambda;
    private static ComposableFunction2 newSquadButtonLambda;
    private static ComposableFunction3 createSquadButtonLambda;
    private static ComposableFunction3 reorderHintLambda;
    private static ComposableFunction3 freeSquadLimitMessageLambda;
    private static ComposableFunction2 moreOptionsButtonLambda;
    private static ComposableFunction2 editButtonLambda;
    private static ComposableFunction2 squadsIconActionLambda;
    private static ComposableFunction2 deleteButtonLambda;
    private static ComposableFunction2 squadsTrailingIconLambda;

    /**
     * Each getter name encodes its lambda key, with "_" for a minus sign, so this one returns the
     * lambda keyed -1799613115.
     */
    public final ComposableFunction2 getLambda$_1799613115$app_sideloadRelease() {
        return deleteButtonLambda;
    }

    public final ComposableFunction2 getLambda$_190581666$app_sideloadRelease() {
        return squadsBackButtonLambda;
    }

    public final ComposableFunction2 getLambda$_1968963409$app_sideloadRelease() {
        return newSquadButtonLambda;
    }

    public final ComposableFunction3 getLambda$_536031990$app_sideloadRelease() {
        return freeSquadLimitMessageLambda;
    }

    public final ComposableFunction2 getLambda$_739505636$app_sideloadRelease() {
        return editButtonLambda;
    }

    public final ComposableFunction2 getLambda$_745509859$app_sideloadRelease() {
        return squadsTitleLambda;
    }

    /**
     * The render methods pass their arguments unchanged to the matching private content function
     * and return Unit.INSTANCE from it.
     */
    public static Unit renderMoreOptionsButton(Composer $composer, int $changed) {
        return moreOptionsButtonContent($composer, $changed);
    }

    public final ComposableFunction2 getLambda$_886775454$app_sideloadRelease() {
        return squadsTrailingIconLambda;
    }

    public static Unit renderNewSquadButton(Composer $composer, int $changed) {
        return newSquadButtonContent($composer, $changed);
    }

    public static Unit renderCreateSquadButton(ColumnScope scope, Composer $composer, int $changed) {
        return createSquadButtonContent(scope, $composer, $changed);
    }

    public final ComposableFunction2 getLambda$191052153$app_sideloadRelease() {
        return squadsIconActionLambda;
    }

    public static Unit renderReorderHint(RowScope receiver, Composer $composer, int $changed) {
        return reorderHintContent(receiver, $composer, $changed);
    }

    public static Unit renderSquadsBackButton(Composer $composer, int $changed) {
        return squadsBackButtonContent($composer, $changed);
    }

    public static Unit renderSquadsIconAction(Composer $composer, int $changed) {
        return squadsIconActionContent($composer, $changed);
    }

    public static Unit renderSquadsTrailingIcon(Composer $composer, int $changed) {
        return squadsTrailingIconContent($composer, $changed);
    }

    public static Unit renderDeleteButton(Composer $composer, int $changed) {
        return deleteButtonContent($composer, $changed);
    }

    public static Unit renderEditButton(Composer $composer, int $changed) {
        return editButtonContent($composer, $changed);
    }

    public final ComposableFunction3 getLambda$187580606$app_sideloadRelease() {
        return createSquadButtonLambda;
    }

    public final ComposableFunction3 getLambda$524303279$app_sideloadRelease() {
        return reorderHintLambda;
    }

    public final ComposableFunction2 getLambda$679200804$app_sideloadRelease() {
        return moreOptionsButtonLambda;
    }

    private static Unit createSquadButtonContent(ColumnScope scope, Composer $composer, int $changed) {
        // Bits 0 and 4 are tested together. $changed 16 masks to 16 and may skip when the composer
        // is skipping, while 0 or 17 always emit "Create Squad".
        if (($changed & 17) != 16 || !((ComposerImpl) $composer).isSkipping()) {
            TextComposable.Text(
                "Create Squad", null, 0L, 0L,
                null, 0L, 0L,
                0, false, 0, 0, null, $composer, 6, 0,
                131070);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();

        }
        return Unit.INSTANCE;
    }

    public static Unit renderSquadsTitle(Composer $composer, int $changed) {
        return squadsTitleContent($composer, $changed);
    }

    private static Unit squadsTrailingIconContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            // The trash icon has no content description and is tinted with errorColor, which is
            // read from the color scheme only when this branch emits.
            IconComposable.Icon(
                TrashIcons.delete(), null, null,
                ((ColorScheme) ((ComposerImpl) $composer).consume(LocalColorScheme.colorSchemeKey)).errorColor,
                $composer, 48, 4);
        }

        return Unit.INSTANCE;
    }

    private static Unit editButtonContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            // "Edit" passes 0L for its color, unlike the "Delete" label below, which passes
            // errorColor in the same position.
            TextComposable.Text(
                "Edit", null, 0L, 0L, null,
                0L, 0L, 0, false, 0, 0,
                null, $composer, 6, 0, 131070);
        }

        return Unit.INSTANCE;
    }

    private static Unit deleteButtonContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            // Only the color argument and the final argument differ from the plain labels in this
            // class. Here errorColor is supplied in place of 0L.
            TextComposable.Text(
                "Delete", null,
                ((ColorScheme) ((ComposerImpl) $composer).consume(LocalColorScheme.colorSchemeKey)).errorColor,
                0L, null, 0L, 0L, 0, false, 0, 0,
                null, $composer, 6, 0, 131066);
        }

        return Unit.INSTANCE;
    }

    public static Unit renderFreeSquadLimitMessage(RowScope receiver, Composer $composer, int $changed) {
        return freeSquadLimitMessageContent(receiver, $composer, $changed);
    }

    private static Unit squadsTitleContent(Composer $composer, int $changed) {
        // For example, $changed 2 with a skipping composer skips the title, while 0, 1 or 3 emit
        // "Squads".
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            TextComposable.Text(
                "Squads", null, 0L, 0L, null, 0L,
                0L, 0, false, 0, 0, null,
                $composer, 6, 0, 131070);
        }

        return Unit.INSTANCE;
    }

    private static Unit reorderHintContent(RowScope scope, Composer $composer, int $changed) {
        if (($changed & 17) != 16 || !((ComposerImpl) $composer).isSkipping()) {
            // The caption style and muted color are read only when emitting. The hint is text
            // only, and no drag handling or default-squad choice happens here.
            TextStyle captionStyle = ((ThemeTypography) ((ComposerImpl) $composer).consume(ThemeLocals.typographyKey)).captionStyle;
            TextComposable.Text(
                "Long-press and drag to reorder. Top squad opens by default.",
                null,
                ((ColorScheme) ((ComposerImpl) $composer).consume(LocalColorScheme.colorSchemeKey)).mutedColor,
                0L, null, 0L, 0L,
                0, false, 0, 0,
                captionStyle,
                $composer, 6, 0, 65530);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();

        }
        return Unit.INSTANCE;
    }

    private static Unit freeSquadLimitMessageContent(RowScope scope, Composer $composer, int $changed) {
        if (($changed & 17) != 16 || !((ComposerImpl) $composer).isSkipping()) {
            TextStyle captionStyle = ((ThemeTypography) ((ComposerImpl) $composer).consume(ThemeLocals.typographyKey)).captionStyle;
            long mutedColor = ((ColorScheme) ((ComposerImpl) $composer).consume(LocalColorScheme.colorSchemeKey)).mutedColor;
            // The one-squad limit appears only as text. No squad count is checked in this
            // function.
            TextComposable.Text(
                "Free accounts can have 1 squad. Upgrade to Pro for unlimited.",
                androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                mutedColor,
                0L, null, 0L, 0L,
                0, false, 0, 0,
                captionStyle,
                $composer, 48, 0, 65528);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();

        }
        return Unit.INSTANCE;
    }

    private static Unit squadsBackButtonContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            // This uses the same arrowBack icon and "Back" description as the detail and timeline
            // screens, with no modifier or color.
            IconComposable.Icon(
                NavigationIcons.arrowBack(),
                "Back",
                null, 0L, $composer, 48, 12);
        }

        return Unit.INSTANCE;
    }

    private static Unit moreOptionsButtonContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            // The cache is a static field on MoreIcons, shared with any other reader of
            // MoreIcons.moreVert. Nothing in this class resets it.
            VectorImage moreVertIcon = MoreIcons.moreVert;
            // Builds the three-dot icon once and caches it for later compositions
            if (moreVertIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreVert", false);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(ColorPalette.black);
                // Tracing the first subpath: it starts at (12,8), curves to (14,6), then reflects
                // to (12,4), (10,6) and back to (12,8). This gives a rounded shape 4 wide and 4
                // tall around (12,6). The next two subpaths repeat that shape around (12,12) and
                // (12,18).
                PathBuilder path = PathBuilders.startAt(12.0F, 8.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.close();
                path.moveTo(12.0F, 10.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(12.0F, 16.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                moreVertIcon = builder.build();
                // The image is stored only after build() finishes, so the cache never holds a
                // partial vector.
                MoreIcons.moreVert = moreVertIcon;
            }
            // The three-dot icon is sized 18 and described as "More options", with 0L passed for
            // the color.
            IconComposable.Icon(
                moreVertIcon, "More options",
                SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0F),
                0L, $composer, 432, 8);
        }

        return Unit.INSTANCE;
    }

    private static Unit squadsIconActionContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            // This edit icon has a null content description, while the detail screen's edit icon
            // uses "Edit squad".
            IconComposable.Icon(
                EditIcons.edit(), null, null,
                0L, $composer, 48, 12);
        }

        return Unit.INSTANCE;
    }

    private static Unit newSquadButtonContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            // The add icon from AddIcons.add() carries the description "New squad".
            IconComposable.Icon(
                AddIcons.add(), "New squad", null, 0L, $composer,
                48, 12);
        }

        return Unit.INSTANCE;
    }

    static {
        // Every two-argument field here is backed by an IndexedLambdaSpec and every three-argument
        // field by a LambdaSlot. Each spec is paired with the key its getter name encodes.
        IndexedLambdaSpec squadsTitleSpec = new IndexedLambdaSpec(2);
        squadsTitleLambda = new ComposableLambdaImpl(false, -745509859, squadsTitleSpec);

        IndexedLambdaSpec squadsBackButtonSpec = new IndexedLambdaSpec(5);
        squadsBackButtonLambda = new ComposableLambdaImpl(false, -190581666, squadsBackButtonSpec);

        IndexedLambdaSpec newSquadButtonSpec = new IndexedLambdaSpec(6);
        newSquadButtonLambda = new ComposableLambdaImpl(false, -1968963409, newSquadButtonSpec);

        LambdaSlot createSquadButtonSpec = new LambdaSlot(11);
        createSquadButtonLambda = new ComposableLambdaImpl(false, 187580606, createSquadButtonSpec);

        LambdaSlot reorderHintSpec = new LambdaSlot(12);
        reorderHintLambda = new ComposableLambdaImpl(false, 524303279, reorderHintSpec);

        LambdaSlot freeSquadLimitMessageSpec = new LambdaSlot(13);
        freeSquadLimitMessageLambda = new ComposableLambdaImpl(false, -536031990, freeSquadLimitMessageSpec);

        IndexedLambdaSpec moreOptionsButtonSpec = new IndexedLambdaSpec(7);
        moreOptionsButtonLambda = new ComposableLambdaImpl(false, 679200804, moreOptionsButtonSpec);

        IndexedLambdaSpec editButtonSpec = new IndexedLambdaSpec(8);
        editButtonLambda = new ComposableLambdaImpl(false, -739505636, editButtonSpec);

        IndexedLambdaSpec squadsIconActionSpec = new IndexedLambdaSpec(9);
        squadsIconActionLambda = new ComposableLambdaImpl(false, 191052153, squadsIconActionSpec);

        IndexedLambdaSpec deleteButtonSpec = new IndexedLambdaSpec(3);
        deleteButtonLambda = new ComposableLambdaImpl(false, -1799613115, deleteButtonSpec);

        IndexedLambdaSpec squadsTrailingIconSpec = new IndexedLambdaSpec(4);
        squadsTrailingIconLambda = new ComposableLambdaImpl(false, -886775454, squadsTrailingIconSpec);
    }
}
