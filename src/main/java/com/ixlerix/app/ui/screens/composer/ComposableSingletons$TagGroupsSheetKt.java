/*
 * Holds the fixed content of the tag-groups sheet. This covers its title, the back and add icons,
 * the contents of the "Create Group", "Insert", "Close", "Save" and "Delete Group" buttons, the
 * name field's label and example placeholder, and small hashtag and mention icons plus their
 * "Hashtags" and "Mentions" labels. Fourteen lambdas are built once during class initialization
 * and returned by getters on INSTANCE. The nine ComposableFunction2 fields come from
 * Lambda2Factory. The five ComposableFunction3 fields come from LambdaSlot and back the bodies
 * that take a RowScope receiver. Every body draws its content unless $changed and the composer's
 * skipping state allow a jump to the group end.
 */
package com.ixlerix.app.ui.screens.composer;

import androidx.compose.foundation.layout.SizeModifiers;

import unnamed.ArrowIcons;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.HashtagIcons;
import unnamed.IconComposable;
import unnamed.Lambda2Factory;
import unnamed.LambdaSlot;
import unnamed.LayoutConstants;
import unnamed.ModifierCompanion;
import unnamed.NavigationBarHost;
import unnamed.RowScope;
import unnamed.ScopeSpacer;
import unnamed.TextComposable;
import unnamed.TrashIcons;
import kotlin.Unit;

public final class ComposableSingletons$TagGroupsSheetKt {
   /**
    * Shared instance; each getter is called on it to obtain one of the fourteen lambdas.
    */
   public static final ComposableSingletons$TagGroupsSheetKt INSTANCE = new ComposableSingletons$TagGroupsSheetKt();
   /**
    * Fields 1, 3, 4, 6 and 13 are ComposableFunction3; the other nine are ComposableFunction2.
    */
   private static ComposableFunction2 f$lambda$0;
   private static ComposableFunction3 f$lambda$1;
   private static ComposableFunction2 f$lambda$2;
   private static ComposableFunction3 f$lambda$3;
   private static ComposableFunction3 f$lambda$4;
   private static ComposableFunction2 f$lambda$5;
   private static ComposableFunction3 f$lambda$6;
   private static ComposableFunction2 f$lambda$7;
   private static ComposableFunction2 f$lambda$8;
   private static ComposableFunction2 f$lambda$9;
   private static ComposableFunction2 f$lambda$10;
   private static ComposableFunction2 f$lambda$11;
   private static ComposableFunction2 f$lambda$12;
   private static ComposableFunction3 f$lambda$13;

   static {
      // Factory and slot arguments do not follow field order; for example f$lambda$6 uses
      // LambdaSlot(14) and f$lambda$13 uses LambdaSlot(15). Each key reappears in its getter's
      // name.
      f$lambda$0 = new ComposableLambdaImpl(false, 1038885767, new Lambda2Factory(10));
      f$lambda$1 = new ComposableLambdaImpl(false, -836114810, new LambdaSlot(16));
      f$lambda$2 = new ComposableLambdaImpl(false, 401512629, new Lambda2Factory(17));
      f$lambda$3 = new ComposableLambdaImpl(false, 413360409, new LambdaSlot(17));
      f$lambda$4 = new ComposableLambdaImpl(false, 2102626611, new LambdaSlot(18));
      f$lambda$5 = new ComposableLambdaImpl(false, 292260226, new Lambda2Factory(18));
      f$lambda$6 = new ComposableLambdaImpl(false, -273126925, new LambdaSlot(14));
      f$lambda$7 = new ComposableLambdaImpl(false, -526235008, new Lambda2Factory(11));
      f$lambda$8 = new ComposableLambdaImpl(false, -920638847, new Lambda2Factory(12));
      f$lambda$9 = new ComposableLambdaImpl(false, 2029800350, new Lambda2Factory(13));
      f$lambda$10 = new ComposableLambdaImpl(false, -1997622049, new Lambda2Factory(14));
      f$lambda$11 = new ComposableLambdaImpl(false, -196629689, new Lambda2Factory(15));
      f$lambda$12 = new ComposableLambdaImpl(false, -784021432, new Lambda2Factory(16));
      f$lambda$13 = new ComposableLambdaImpl(false, -168793109, new LambdaSlot(15));
   }

   /**
    * Forwards to the mention icon body with the same composer and $changed.
    */
   public static Unit mentionIcon$lambda$11(Composer $composer, int $changed) {
      return mentionIcon$lambda$11$0($composer, $changed);
   }

   public static Unit nameLabel$lambda$7(Composer $composer, int $changed) {
      return nameLabel$lambda$7$0($composer, $changed);
   }

   /**
    * Passes the TextButton receiver through to the delete-group row body.
    */
   public static Unit deleteGroupButton$lambda$13(RowScope $this$TextButton, Composer $composer, int $changed) {
      return deleteGroupButton$lambda$13$0($this$TextButton, $composer, $changed);
   }

   public static Unit closeButton$lambda$1(RowScope $this$TextButton, Composer $composer, int $changed) {
      return closeButton$lambda$1$0($this$TextButton, $composer, $changed);
   }

   public static Unit mentionsLabel$lambda$12(Composer $composer, int $changed) {
      return mentionsLabel$lambda$12$0($composer, $changed);
   }

   public static Unit tagGroupsTitle$lambda$0(Composer $composer, int $changed) {
      return tagGroupsTitle$lambda$0$0($composer, $changed);
   }

   public static Unit backIcon$lambda$5(Composer $composer, int $changed) {
      return backIcon$lambda$5$0($composer, $changed);
   }

   /**
    * This receiver belongs to a Button, unlike the TextButton receivers of the other buttons.
    */
   public static Unit insertButton$lambda$4(RowScope $this$Button, Composer $composer, int $changed) {
      return insertButton$lambda$4$0($this$Button, $composer, $changed);
   }

   public static Unit createGroupButton$lambda$3(RowScope $this$TextButton, Composer $composer, int $changed) {
      return createGroupButton$lambda$3$0($this$TextButton, $composer, $changed);
   }

   public static Unit hashtagIcon$lambda$9(Composer $composer, int $changed) {
      return hashtagIcon$lambda$9$0($composer, $changed);
   }

   public static Unit newTagGroupIcon$lambda$2(Composer $composer, int $changed) {
      return newTagGroupIcon$lambda$2$0($composer, $changed);
   }

   public static Unit hashtagsLabel$lambda$10(Composer $composer, int $changed) {
      return hashtagsLabel$lambda$10$0($composer, $changed);
   }

   private static final Unit tagGroupsTitle$lambda$0$0(Composer $composer, int $changed) {
      // $changed 2 with a skipping composer skips the "Tag Groups" title; any other low-bit value
      // draws it.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Tag Groups", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit hashtagIcon$lambda$9$0(Composer $composer, int $changed) {
      // The hashtag icon is drawn only when the gate above does not allow a skip.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // The hashtag icon is sized to 16 with a null description, using flag arguments 432 and 8
         // like the other sized icons.
         IconComposable.icon(HashtagIcons.hashtagIcon(), null, SizeModifiers.size(ModifierCompanion.instance, 16.0F), 0L, $composer, 432, 8);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit insertButton$lambda$4$0(RowScope $this$Button, Composer $composer, int $changed) {
      // With mask 17, $changed 16 and a skipping composer skip "Insert"; 17 draws it.
      if (($changed & 17) != 16 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Insert", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit backIcon$lambda$5$0(Composer $composer, int $changed) {
      // The back-arrow icon is described as "Back", as on the scheduled-posts screen.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         IconComposable.icon(ArrowIcons.arrowBackIcon(), "Back", null, 0L, $composer, 48, 12);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit newTagGroupIcon$lambda$2$0(Composer $composer, int $changed) {
      // The add icon from LayoutConstants is described as "New tag group".
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         IconComposable.icon(LayoutConstants.addIcon(), "New tag group", null, 0L, $composer, 48, 12);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit createGroupButton$lambda$3$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      // "Create Group" is drawn inside the TextButton's row.
      if (($changed & 17) != 16 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Create Group", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit deleteGroupButton$lambda$13$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      // A skip here drops all three parts of the row at once.
      if (($changed & 17) != 16 || !((ComposerImpl)$composer).getSkipping()) {
         // The same three-part pattern as the link-card remove button: a 16-unit trash icon, a
         // spacer, then text.
         IconComposable.icon(TrashIcons.deleteIcon(), null, SizeModifiers.size(ModifierCompanion.instance, 16.0F), 0L, $composer, 432, 8);
         // The gap here is 4 units wide, narrower than the 6 units in the link-card sheet's remove
         // button.
         ScopeSpacer.spacer($composer, SizeModifiers.width(ModifierCompanion.instance, 4.0F));
         TextComposable.text("Delete Group", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit mentionIcon$lambda$11$0(Composer $composer, int $changed) {
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // The mention icon comes from NavigationBarHost and is sized to 16 with no description.
         IconComposable.icon(NavigationBarHost.mentionIcon(), null, SizeModifiers.size(ModifierCompanion.instance, 16.0F), 0L, $composer, 432, 8);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit hashtagsLabel$lambda$10$0(Composer $composer, int $changed) {
      // The "Hashtags" label is drawn with the standard text argument set.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Hashtags", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit saveButton$lambda$6$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      // The save label is gated on bits 0 and 4 of $changed like the other button contents.
      if (($changed & 17) != 16 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Save", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit nameLabel$lambda$7$0(Composer $composer, int $changed) {
      // "Name" labels the group-name field; its placeholder is drawn by a separate body.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Name", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit mentionsLabel$lambda$12$0(Composer $composer, int $changed) {
      // The "Mentions" label, with the same gate as "Hashtags".
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Mentions", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit closeButton$lambda$1$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      // The "Close" text follows the same receiver gate; 0 in $changed always draws it.
      if (($changed & 17) != 16 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Close", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit examplePlaceholder$lambda$8$0(Composer $composer, int $changed) {
      // The example placeholder text only shows sample names; nothing here checks what is typed.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("e.g. Android Dev, Music", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * This public forwarder and the next sit after the private bodies; order within the class does
    * not affect behaviour.
    */
   public static Unit saveButton$lambda$6(RowScope $this$TextButton, Composer $composer, int $changed) {
      return saveButton$lambda$6$0($this$TextButton, $composer, $changed);
   }

   /**
    * Forwards to the placeholder body with the composer and $changed unchanged.
    */
   public static Unit examplePlaceholder$lambda$8(Composer $composer, int $changed) {
      return examplePlaceholder$lambda$8$0($composer, $changed);
   }

   /**
    * The underscore stands for the minus sign: this returns f$lambda$13, built with -168793109.
    */
   public final ComposableFunction3 getLambda$_168793109$app_sideloadRelease() {
      return f$lambda$13;
   }

   public final ComposableFunction2 getLambda$_196629689$app_sideloadRelease() {
      return f$lambda$11;
   }

   public final ComposableFunction2 getLambda$_1997622049$app_sideloadRelease() {
      return f$lambda$10;
   }

   public final ComposableFunction3 getLambda$_273126925$app_sideloadRelease() {
      return f$lambda$6;
   }

   public final ComposableFunction2 getLambda$_526235008$app_sideloadRelease() {
      return f$lambda$7;
   }

   public final ComposableFunction2 getLambda$_784021432$app_sideloadRelease() {
      return f$lambda$12;
   }

   public final ComposableFunction3 getLambda$_836114810$app_sideloadRelease() {
      return f$lambda$1;
   }

   public final ComposableFunction2 getLambda$_920638847$app_sideloadRelease() {
      return f$lambda$8;
   }

   /**
    * Returns f$lambda$0, built with key 1038885767.
    */
   public final ComposableFunction2 getLambda$1038885767$app_sideloadRelease() {
      return f$lambda$0;
   }

   public final ComposableFunction2 getLambda$2029800350$app_sideloadRelease() {
      return f$lambda$9;
   }

   public final ComposableFunction3 getLambda$2102626611$app_sideloadRelease() {
      return f$lambda$4;
   }

   public final ComposableFunction2 getLambda$292260226$app_sideloadRelease() {
      return f$lambda$5;
   }

   public final ComposableFunction2 getLambda$401512629$app_sideloadRelease() {
      return f$lambda$2;
   }

   /**
    * Returns f$lambda$3, a ComposableFunction3 built with key 413360409.
    */
   public final ComposableFunction3 getLambda$413360409$app_sideloadRelease() {
      return f$lambda$3;
   }
}
