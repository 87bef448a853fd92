/*
 * Provides the fixed icons and texts of the squad detail screen. These are the back, all-squads,
 * edit-squad and add-member icons, a timeline button row, an empty-members notice, a member-limit
 * notice, and the remove-member icon, title and dialog buttons. Each item has a private content
 * function, a public static render method that forwards to it, and a ComposableLambdaImpl stored
 * by the static block and returned by an INSTANCE getter. Theme colors and text styles are read
 * from the composer only on the emitting path. The all-squads icon is built from path commands on
 * first use and cached in SquadIcons.listIcon.
 */
package com.ixlerix.app.ui.screens.squads;

import androidx.compose.foundation.layout.SizeModifiers;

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
import unnamed.LambdaArgSlot;
import unnamed.LambdaSlot;
import unnamed.LocalColorScheme;
import unnamed.ModifierCompanion;
import unnamed.NavigationIcons;
import unnamed.PathBuilder;
import unnamed.PersonIcons;
import unnamed.RowScope;
import unnamed.ScopeSpacer;
import unnamed.SolidBrush;
import unnamed.SquadIcons;
import unnamed.TextComposable;
import unnamed.TextStyle;
import unnamed.ThemeLocals;
import unnamed.ThemeTypography;
import unnamed.TimelineIcons;
import unnamed.Unit;
import unnamed.VectorDefaults;
import unnamed.VectorImage;

public final class ComposableSingletons$SquadDetailScreenKt {

    public static final ComposableSingletons$SquadDetailScreenKt INSTANCE = new ComposableSingletons$SquadDetailScreenKt();
    /**
     * The ComposableFunction2 fields take only the composer and change bits. The
     * ComposableFunction3 fields also receive a RowScope or ColumnScope as their first argument,
     * which their content functions never use.
     */
    private static ComposableFunction2 backButtonLambda;
    private static ComposableFunction2 allSquadsButtonLambda;
    private static ComposableFunction2 editSquadButtonLambda;
    private static ComposableFunction2 addMemberButtonLambda;
    private static ComposableFunction3 timelineButtonLambda;
    private static ComposableFunction3 emptyMembersMessageLambda;
    private static ComposableFunction3 freeMemberLimitMessageLambda;
    private static ComposableFunction2 removeMemberActionLambda;
    private static ComposableFunction3 removeButtonLambda;
    private static ComposableFunction3 removeDialogCancelLambda;
    private static ComposableFunction2 removeMemberTitleLambda;

    /**
     * Getter names encode the lambda key, with "_" standing for a minus sign, so this getter
     * returns the lambda created with key -1099316925.
     */
    public final ComposableFunction3 getLambda$_1099316925$app_sideloadRelease() {
        return removeButtonLambda;
    }

    public final ComposableFunction2 getLambda$_334214646$app_sideloadRelease() {
        return removeMemberTitleLambda;
    }

    public final ComposableFunction2 getLambda$_355924807$app_sideloadRelease() {
        return removeMemberActionLambda;
    }

    public final ComposableFunction3 getLambda$_667304748$app_sideloadRelease() {
        return emptyMembersMessageLambda;
    }

    public final ComposableFunction2 getLambda$1426072399$app_sideloadRelease() {
        return editSquadButtonLambda;
    }

    /**
     * Like every render method here, this one passes its arguments straight to the private content
     * function and returns its result, which is always Unit.INSTANCE.
     */
    public static Unit renderEditSquadButton(Composer $composer, int $changed) {
        return editSquadButtonContent($composer, $changed);
    }

    public static Unit renderRemoveMemberAction(Composer $composer, int $changed) {
        return removeMemberActionContent($composer, $changed);
    }

    public final ComposableFunction2 getLambda$293712358$app_sideloadRelease() {
        return allSquadsButtonLambda;
    }

    public static Unit renderEmptyMembersMessage(RowScope receiver, Composer $composer, int $changed) {
        return emptyMembersMessageContent(receiver, $composer, $changed);
    }

    public final ComposableFunction3 getLambda$386052093$app_sideloadRelease() {
        return freeMemberLimitMessageLambda;
    }

    public static Unit renderTimelineButton(ColumnScope scope, Composer $composer, int $changed) {
        return timelineButtonContent(scope, $composer, $changed);
    }

    public final ComposableFunction2 getLambda$538034862$app_sideloadRelease() {
        return addMemberButtonLambda;
    }

    public static Unit renderBackButton(Composer $composer, int $changed) {
        return backButtonContent($composer, $changed);
    }

    private static Unit editSquadButtonContent(Composer $composer, int $changed) {
        // This skips only when ($changed & 3) == 2 and the composer reports skipping. For example,
        // $changed 2 may skip, while 0, 1 or 3 always emit the icon.
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            // The edit icon carries the content description "Edit squad", with a null modifier and
            // 0L passed for the color.
            IconComposable.Icon(
                EditIcons.edit(), "Edit squad", null,
                0L, $composer, 48, 12);
        }

        return Unit.INSTANCE;
    }

    public static Unit renderFreeMemberLimitMessage(RowScope receiver, Composer $composer, int $changed) {
        return freeMemberLimitMessageContent(receiver, $composer, $changed);
    }

    public static Unit renderAllSquadsButton(Composer $composer, int $changed) {
        return allSquadsButtonContent($composer, $changed);
    }

    public static Unit renderRemoveButton(ColumnScope scope, Composer $composer, int $changed) {
        return removeButtonContent(scope, $composer, $changed);
    }

    public static Unit renderRemoveDialogCancel(ColumnScope scope, Composer $composer, int $changed) {
        return removeDialogCancelContent(scope, $composer, $changed);
    }

    public static Unit renderRemoveMemberTitle(Composer $composer, int $changed) {
        return removeMemberTitleContent($composer, $changed);
    }

    public static Unit renderAddMemberButton(Composer $composer, int $changed) {
        return addMemberButtonContent($composer, $changed);
    }

    private static Unit allSquadsButtonContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            // The cache is a static field on SquadIcons, so it is shared with any other code that
            // reads or writes SquadIcons.listIcon. Nothing in this class ever resets it to null.
            VectorImage listIcon = SquadIcons.listIcon;
            // Builds the list icon once and caches it for later compositions
            if (listIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.List", true);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(ColorPalette.black);
                // The path has six closed subpaths. Tracing the first: moveTo(3,13), right 2 to
                // (5,13), up 2 to (5,11), left to (3,11) and down 2 back to (3,13), which gives a
                // 2x2 square. The next two squares cover y 15–17 and y 7–9. The last three
                // subpaths are bars from x 7 to x 21 at the same three heights.
                PathBuilder path = new PathBuilder(1);
                path.moveTo(3.0F, 13.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(3.0F, 11.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(3.0F, 17.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(3.0F, 15.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(3.0F, 9.0F);
                path.horizontalLineToRelative(2.0F);
                path.lineTo(5.0F, 7.0F);
                path.lineTo(3.0F, 7.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(7.0F, 13.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(7.0F, 11.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(7.0F, 17.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(7.0F, 15.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(7.0F, 7.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                path.lineTo(21.0F, 7.0F);
                path.lineTo(7.0F, 7.0F);
                path.close();
                // All six subpaths are added to the builder as one path, filled with a SolidBrush
                // of ColorPalette.black, before build() produces the image.
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                listIcon = builder.build();
                // The store happens after build(), so the cache only ever receives a finished
                // image.
                SquadIcons.listIcon = listIcon;
            }
            IconComposable.Icon(
                listIcon,
                "All squads",
                null, 0L, $composer, 48, 12);
        }

        return Unit.INSTANCE;
    }

    public final ComposableFunction3 getLambda$831808709$app_sideloadRelease() {
        return removeDialogCancelLambda;
    }

    private static Unit removeMemberActionContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            // The remove icon is fixed at size 18 and tinted with mutedColor. That color is read
            // from the color scheme through consume each time this branch runs, not kept in a
            // field.
            IconComposable.Icon(
                PersonIcons.personRemove(), "Remove member",
                SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0F),
                ((ColorScheme) ((ComposerImpl) $composer).consume(LocalColorScheme.colorSchemeKey)).mutedColor,
                $composer, 432, 0);
        }

        return Unit.INSTANCE;
    }

    public final ComposableFunction2 getLambda$720859927$app_sideloadRelease() {
        return backButtonLambda;
    }

    public final ComposableFunction3 getLambda$972779711$app_sideloadRelease() {
        return timelineButtonLambda;
    }

    static {
        // LambdaArgSlot and IndexedLambdaSpec specs back the two-argument fields, and LambdaSlot
        // specs back the three-argument ones. Each spec is paired with the key that its getter
        // name encodes.
        LambdaArgSlot backButtonSpec = new LambdaArgSlot(25);
        backButtonLambda = new ComposableLambdaImpl(false, 720859927, backButtonSpec);

        LambdaArgSlot allSquadsButtonSpec = new LambdaArgSlot(27);
        allSquadsButtonLambda = new ComposableLambdaImpl(false, 293712358, allSquadsButtonSpec);

        LambdaArgSlot editSquadButtonSpec = new LambdaArgSlot(28);
        editSquadButtonLambda = new ComposableLambdaImpl(false, 1426072399, editSquadButtonSpec);

        LambdaArgSlot addMemberButtonSpec = new LambdaArgSlot(29);
        addMemberButtonLambda = new ComposableLambdaImpl(false, 538034862, addMemberButtonSpec);

        LambdaSlot timelineButtonSpec = new LambdaSlot(7);
        timelineButtonLambda = new ComposableLambdaImpl(false, 972779711, timelineButtonSpec);

        LambdaSlot emptyMembersMessageSpec = new LambdaSlot(8);
        emptyMembersMessageLambda = new ComposableLambdaImpl(false, -667304748, emptyMembersMessageSpec);

        LambdaSlot freeMemberLimitMessageSpec = new LambdaSlot(9);
        freeMemberLimitMessageLambda = new ComposableLambdaImpl(false, 386052093, freeMemberLimitMessageSpec);

        IndexedLambdaSpec removeMemberActionSpec = new IndexedLambdaSpec(0);
        removeMemberActionLambda = new ComposableLambdaImpl(false, -355924807, removeMemberActionSpec);

        LambdaSlot removeButtonSpec = new LambdaSlot(10);
        removeButtonLambda = new ComposableLambdaImpl(false, -1099316925, removeButtonSpec);

        LambdaSlot removeDialogCancelSpec = new LambdaSlot(6);
        removeDialogCancelLambda = new ComposableLambdaImpl(false, 831808709, removeDialogCancelSpec);

        LambdaArgSlot removeMemberTitleSpec = new LambdaArgSlot(26);
        removeMemberTitleLambda = new ComposableLambdaImpl(false, -334214646, removeMemberTitleSpec);
    }

    private static Unit removeMemberTitleContent(Composer $composer, int $changed) {
        // The dialog title is plain text with no style or color argument, under the same
        // low-two-bit skip rule as the other two-argument lambdas.
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            TextComposable.Text(
                "Remove member?", null, 0L, 0L,
                null, 0L, 0L,
                0, false, 0, 0, null, $composer, 6, 0,
                131070);
        }

        return Unit.INSTANCE;
    }

    private static Unit emptyMembersMessageContent(RowScope scope, Composer $composer, int $changed) {
        // Three-parameter lambdas test bits 0 and 4 together. $changed 16 gives 16 and may skip,
        // while 0 or 17 leave the mask at 0 or 17 and always emit. The RowScope argument is
        // unused.
        if (($changed & 17) != 16 || !((ComposerImpl) $composer).isSkipping()) {
            // The body style and muted color are read only on the emitting branch, so a skipped
            // pass never consumes the theme locals.
            TextStyle bodyStyle = ((ThemeTypography) ((ComposerImpl) $composer).consume(ThemeLocals.typographyKey)).bodyStyle;
            long mutedColor = ((ColorScheme) ((ComposerImpl) $composer).consume(LocalColorScheme.colorSchemeKey)).mutedColor;
            // The notice is padded through paddingWithDefaults on ModifierCompanion.INSTANCE and
            // drawn in mutedColor with bodyStyle. It mentions a "+" action, but this function only
            // shows the message.
            TextComposable.Text(
                "No members yet. Tap + to add someone.",
                androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0F, 16.0F, 1),
                mutedColor,
                0L, null, 0L, 0L,
                0, false, 0, 0,
                bodyStyle,
                $composer, 54, 0, 65528);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();

        }

        return Unit.INSTANCE;
    }

    private static Unit addMemberButtonContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            // The add-member icon comes from SquadIcons.addIcon() and carries the description "Add
            // member", with no modifier or color passed.
            IconComposable.Icon(
                SquadIcons.addIcon(), "Add member", null, 0L,
                $composer, 48, 12);
        }

        return Unit.INSTANCE;
    }

    private static Unit removeDialogCancelContent(ColumnScope receiver, Composer $composer, int $changed) {
        // Only the word "Cancel" is emitted here, and no click handling lives in this function.
        if (($changed & 17) != 16 || !((ComposerImpl) $composer).isSkipping()) {
            TextComposable.Text(
                "Cancel", null, 0L, 0L, null,
                0L, 0L, 0, false, 0, 0,
                null, $composer, 6, 0, 131070);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();

        }
        return Unit.INSTANCE;
    }

    private static Unit removeButtonContent(ColumnScope scope, Composer $composer, int $changed) {
        if (($changed & 17) != 16 || !((ComposerImpl) $composer).isSkipping()) {
            // "Remove" is the only text in this class drawn in errorColor, which is read from the
            // color scheme each time this branch runs.
            TextComposable.Text(
                "Remove", null,
                ((ColorScheme) ((ComposerImpl) $composer).consume(LocalColorScheme.colorSchemeKey)).errorColor,
                0L, null, 0L, 0L,
                0, false, 0, 0, null, $composer, 6, 0,
                131066);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();

        }
        return Unit.INSTANCE;
    }

    private static Unit timelineButtonContent(ColumnScope scope, Composer $composer, int $changed) {
        if (($changed & 17) != 16 || !((ComposerImpl) $composer).isSkipping()) {
            // The row is emitted in order as an 18-sized timeline icon with no content
            // description, an 8-wide spacer, and then the label. All three sit inside one group,
            // so a single skip check covers them together.
            IconComposable.Icon(
                TimelineIcons.timeline(), (String) null,
                SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0F),
                0L, $composer, 432, 8);
            ScopeSpacer.Spacer(
                $composer,
                SizeModifiers.width(ModifierCompanion.INSTANCE, 8.0F));
            TextComposable.Text(
                "View Squad Timeline", null, 0L, 0L,
                null, 0L, 0L,
                0, false, 0, 0, null, $composer, 6, 0,
                131070);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();

        }
        return Unit.INSTANCE;
    }

    private static Unit freeMemberLimitMessageContent(RowScope scope, Composer $composer, int $changed) {
        if (($changed & 17) != 16 || !((ComposerImpl) $composer).isSkipping()) {
            TextStyle captionStyle = ((ThemeTypography) ((ComposerImpl) $composer).consume(ThemeLocals.typographyKey)).captionStyle;
            long mutedColor = ((ColorScheme) ((ComposerImpl) $composer).consume(LocalColorScheme.colorSchemeKey)).mutedColor;
            // The five-member limit appears only as text. This function checks no member count and
            // is shown or hidden entirely by its caller.
            TextComposable.Text(
                "Free accounts can have 5 members per squad. Upgrade to Pro for unlimited.",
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

    private static Unit backButtonContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            // The back icon uses the same NavigationIcons.arrowBack() image and "Back" description
            // as the back buttons of the timeline and squads screens.
            IconComposable.Icon(
                NavigationIcons.arrowBack(), "Back", null, 0L, $composer, 48,
                12);
        }

        return Unit.INSTANCE;
    }
}
