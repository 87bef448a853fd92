/*
 * Holds the fixed labels and icons of the link-card editor sheet: its title, a back-arrow icon
 * described as "Cancel", labels for the URL, title and description fields, a small trash icon for
 * removing the image, and a button row for removing the card. Seven lambdas are created during
 * class initialization and handed out by getters on INSTANCE. The two ComposableFunction3 fields
 * use SwitchingLambdaSpec and back the bodies that take a RowScope receiver; the rest use
 * Lambda2Slot. Each body draws its content unless the composer is allowed to skip the group.
 */
package com.ixlerix.app.ui.screens.composer;

import androidx.compose.foundation.layout.SizeModifiers;

import unnamed.ArrowIcons;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IconComposable;
import unnamed.Lambda2Slot;
import unnamed.ModifierCompanion;
import unnamed.RowScope;
import unnamed.ScopeSpacer;
import unnamed.SwitchingLambdaSpec;
import unnamed.TextComposable;
import unnamed.TrashIcons;
import kotlin.Unit;

public final class ComposableSingletons$LinkCardEditorSheetKt {
   /**
    * Shared instance through which callers reach the seven lambda fields via the getters.
    */
   public static final ComposableSingletons$LinkCardEditorSheetKt INSTANCE = new ComposableSingletons$LinkCardEditorSheetKt();
   /**
    * Fields f$lambda$2 and f$lambda$6 are ComposableFunction3; the other five are
    * ComposableFunction2.
    */
   private static ComposableFunction2 f$lambda$0;
   private static ComposableFunction2 f$lambda$1;
   private static ComposableFunction3 f$lambda$2;
   private static ComposableFunction2 f$lambda$3;
   private static ComposableFunction2 f$lambda$4;
   private static ComposableFunction2 f$lambda$5;
   private static ComposableFunction3 f$lambda$6;

   static {
      // Each lambda's key matches the digits in its getter name; for example 479867624 is returned
      // by getLambda$479867624 as f$lambda$0.
      f$lambda$0 = new ComposableLambdaImpl(false, 479867624, new Lambda2Slot(13));
      f$lambda$1 = new ComposableLambdaImpl(false, 862474729, new Lambda2Slot(14));
      f$lambda$2 = new ComposableLambdaImpl(false, 64532144, new SwitchingLambdaSpec(19));
      f$lambda$3 = new ComposableLambdaImpl(false, -1184584985, new Lambda2Slot(15));
      f$lambda$4 = new ComposableLambdaImpl(false, 1494312912, new Lambda2Slot(16));
      f$lambda$5 = new ComposableLambdaImpl(false, 161513711, new Lambda2Slot(17));
      f$lambda$6 = new ComposableLambdaImpl(false, -99067932, new SwitchingLambdaSpec(20));
   }

   public static Unit descriptionLabel$lambda$5(Composer $composer, int $changed) {
      return descriptionLabel$lambda$5$0($composer, $changed);
   }

   /**
    * Forwards the IconButton receiver unchanged to the private body.
    */
   public static Unit removeImageIcon$lambda$2(RowScope $this$IconButton, Composer $composer, int $changed) {
      return removeImageIcon$lambda$2$0($this$IconButton, $composer, $changed);
   }

   public static Unit editLinkCardTitle$lambda$0(Composer $composer, int $changed) {
      return editLinkCardTitle$lambda$0$0($composer, $changed);
   }

   public static Unit urlLabel$lambda$3(Composer $composer, int $changed) {
      return urlLabel$lambda$3$0($composer, $changed);
   }

   /**
    * Forwards the TextButton receiver and composer into the three-part row body.
    */
   public static Unit removeCardFromPostButton$lambda$6(RowScope $this$TextButton, Composer $composer, int $changed) {
      return removeCardFromPostButton$lambda$6$0($this$TextButton, $composer, $changed);
   }

   public static Unit titleLabel$lambda$4(Composer $composer, int $changed) {
      return titleLabel$lambda$4$0($composer, $changed);
   }

   public static Unit cancelButton$lambda$1(Composer $composer, int $changed) {
      return cancelButton$lambda$1$0($composer, $changed);
   }

   private static final Unit titleLabel$lambda$4$0(Composer $composer, int $changed) {
      // Two low bits equal to 2 with a skipping composer skip the "Title" text; otherwise it is
      // drawn.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Title", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit descriptionLabel$lambda$5$0(Composer $composer, int $changed) {
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // The label for the description field, gated the same way as the title label.
         TextComposable.text("Description", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit editLinkCardTitle$lambda$0$0(Composer $composer, int $changed) {
      // The sheet's heading text, "Edit Link Card".
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Edit Link Card", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit removeImageIcon$lambda$2$0(RowScope $this$IconButton, Composer $composer, int $changed) {
      // With the receiver mask 17, $changed 0 gives 0, which is not 16, so the icon is drawn. Only
      // 16 with a skipping composer leads to skipToGroupEnd.
      if (($changed & 17) != 16 || !((ComposerImpl)$composer).getSkipping()) {
         // A trash icon sized to 16, described as "Remove image", with flag arguments 432 and 8,
         // which go with a non-null modifier here.
         IconComposable.icon(TrashIcons.deleteIcon(), "Remove image", SizeModifiers.size(ModifierCompanion.instance, 16.0F), 0L, $composer, 432, 8);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit cancelButton$lambda$1$0(Composer $composer, int $changed) {
      // Draws the back-arrow icon described as "Cancel"; unlike the text buttons, this body takes
      // no receiver.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         IconComposable.icon(ArrowIcons.arrowBackIcon(), "Cancel", null, 0L, $composer, 48, 12);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit urlLabel$lambda$3$0(Composer $composer, int $changed) {
      // The "URL" label uses the same text call and arguments as the other field labels.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("URL", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit removeCardFromPostButton$lambda$6$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      // All three emits below sit inside this one branch, so a skip drops the icon, spacer and
      // text together.
      if (($changed & 17) != 16 || !((ComposerImpl)$composer).getSkipping()) {
         // The three calls emit into the button's row in order: a 16-unit trash icon with no
         // description, a spacer, then the label. Reordering them changes what appears next to
         // what.
         IconComposable.icon(TrashIcons.deleteIcon(), null, SizeModifiers.size(ModifierCompanion.instance, 16.0F), 0L, $composer, 432, 8);
         // A 6-unit wide spacer keeps the icon and the text apart.
         ScopeSpacer.spacer($composer, SizeModifiers.width(ModifierCompanion.instance, 6.0F));
         TextComposable.text("Remove Card from Post", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns the URL-label lambda built with -1184584985, whose minus sign appears as an
    * underscore in the name.
    */
   public final ComposableFunction2 getLambda$_1184584985$app_sideloadRelease() {
      return f$lambda$3;
   }

   public final ComposableFunction3 getLambda$_99067932$app_sideloadRelease() {
      return f$lambda$6;
   }

   public final ComposableFunction2 getLambda$1494312912$app_sideloadRelease() {
      return f$lambda$4;
   }

   public final ComposableFunction2 getLambda$161513711$app_sideloadRelease() {
      return f$lambda$5;
   }

   public final ComposableFunction2 getLambda$479867624$app_sideloadRelease() {
      return f$lambda$0;
   }

   /**
    * Returns the ComposableFunction3 built with key 64532144, f$lambda$2.
    */
   public final ComposableFunction3 getLambda$64532144$app_sideloadRelease() {
      return f$lambda$2;
   }

   public final ComposableFunction2 getLambda$862474729$app_sideloadRelease() {
      return f$lambda$1;
   }
}
