/*
 * Supplies the fixed content of the scheduled-posts screen and its scheduling dialog. This covers
 * the "Scheduled Posts" and "Schedule Post" titles, the back, add and delete icons, the "Post
 * text" and date-time labels, and the "Schedule" and "Cancel" button labels. Nine lambdas are
 * built once during class initialization and exposed through getters on INSTANCE. Seven come from
 * LambdaSpec as ComposableFunction2, and two come from SwitchingLambdaSpec as ComposableFunction3
 * for the receiver-taking button bodies. Each body checks $changed and the composer's skipping
 * state before emitting.
 */
package com.ixlerix.app.ui.screens.composer;

import unnamed.ArrowIcons;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IconComposable;
import unnamed.LambdaSpec;
import unnamed.LayoutConstants;
import unnamed.LocalColorScheme;
import unnamed.RowScope;
import unnamed.SwitchingLambdaSpec;
import unnamed.TextComposable;
import unnamed.ThemeColors;
import unnamed.TrashIcons;
import unnamed.Unit;

public final class ComposableSingletons$ScheduledPostsScreenKt {
   /**
    * Single shared instance used to reach the nine lambdas through the getters.
    */
   public static final ComposableSingletons$ScheduledPostsScreenKt INSTANCE = new ComposableSingletons$ScheduledPostsScreenKt();
   /**
    * Fields f$lambda$4 and f$lambda$5 are ComposableFunction3; the other seven are
    * ComposableFunction2.
    */
   private static ComposableFunction2 f$lambda$0;
   private static ComposableFunction2 f$lambda$1;
   private static ComposableFunction2 f$lambda$2;
   private static ComposableFunction2 f$lambda$3;
   private static ComposableFunction3 f$lambda$4;
   private static ComposableFunction3 f$lambda$5;
   private static ComposableFunction2 f$lambda$6;
   private static ComposableFunction2 f$lambda$7;
   private static ComposableFunction2 f$lambda$8;

   static {
      // LambdaSpec arguments run from 18 to 24 in field order for fields 0 to 3 and 6 to 8. Fields
      // 4 and 5 instead use SwitchingLambdaSpec with 27 and 28.
      LambdaSpec var0 = new LambdaSpec(18);
      f$lambda$0 = new ComposableLambdaImpl(false, 1004262874, var0);
      LambdaSpec var1 = new LambdaSpec(19);
      f$lambda$1 = new ComposableLambdaImpl(false, -1372143397, var1);
      LambdaSpec var2 = new LambdaSpec(20);
      f$lambda$2 = new ComposableLambdaImpl(false, 1354326842, var2);
      LambdaSpec var3 = new LambdaSpec(21);
      f$lambda$3 = new ComposableLambdaImpl(false, -676803314, var3);
      SwitchingLambdaSpec var4 = new SwitchingLambdaSpec(27);
      f$lambda$4 = new ComposableLambdaImpl(false, -424025830, var4);
      SwitchingLambdaSpec var5 = new SwitchingLambdaSpec(28);
      f$lambda$5 = new ComposableLambdaImpl(false, 1735058264, var5);
      LambdaSpec var6 = new LambdaSpec(22);
      f$lambda$6 = new ComposableLambdaImpl(false, 6818931, var6);
      LambdaSpec var7 = new LambdaSpec(23);
      f$lambda$7 = new ComposableLambdaImpl(false, 2100365570, var7);
      LambdaSpec var8 = new LambdaSpec(24);
      f$lambda$8 = new ComposableLambdaImpl(false, 1968727019, var8);
   }

   public static Unit schedulePostTitle$lambda$6(Composer $composer, int $changed) {
      return schedulePostTitle$lambda$6$0($composer, $changed);
   }

   public static Unit backIcon$lambda$1(Composer $composer, int $changed) {
      return backIcon$lambda$1$0($composer, $changed);
   }

   public static Unit deleteIcon$lambda$3(Composer $composer, int $changed) {
      return deleteIcon$lambda$3$0($composer, $changed);
   }

   /**
    * The receiver here belongs to a Button, not a TextButton, and is passed through unchanged.
    */
   public static Unit scheduleButton$lambda$4(RowScope $this$Button, Composer $composer, int $changed) {
      return scheduleButton$lambda$4$0($this$Button, $composer, $changed);
   }

   public static Unit postTextLabel$lambda$7(Composer $composer, int $changed) {
      return postTextLabel$lambda$7$0($composer, $changed);
   }

   public static Unit schedulePostIcon$lambda$2(Composer $composer, int $changed) {
      return schedulePostIcon$lambda$2$0($composer, $changed);
   }

   public static Unit scheduledPostsTitle$lambda$0(Composer $composer, int $changed) {
      return scheduledPostsTitle$lambda$0$0($composer, $changed);
   }

   public static Unit dateTimeLabel$lambda$8(Composer $composer, int $changed) {
      return dateTimeLabel$lambda$8$0($composer, $changed);
   }

   /**
    * Forwarder for the dialog's cancel label; its receiver is a TextButton's row scope.
    */
   public static Unit cancelButton$lambda$5(RowScope $this$TextButton, Composer $composer, int $changed) {
      return cancelButton$lambda$5$0($this$TextButton, $composer, $changed);
   }

   private static final Unit scheduledPostsTitle$lambda$0$0(Composer $composer, int $changed) {
      // $changed 2 with a skipping composer skips the screen title; 0, 1 or 3 draw it.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Scheduled Posts", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit schedulePostIcon$lambda$2$0(Composer $composer, int $changed) {
      // Pairs the add icon from LayoutConstants with the description "Schedule post"; the composer
      // screen uses the same wording for its own schedule vector.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         IconComposable.icon(LayoutConstants.addIcon(), "Schedule post", null, 0L, $composer, 48, 12);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit cancelButton$lambda$5$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      // With the receiver mask, only $changed values whose bits 0 and 4 read as 16 can lead to a
      // skip.
      if (($changed & 17) != 16 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit dateTimeLabel$lambda$8$0(Composer $composer, int $changed) {
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // This text duplicates the composer screen's date-time label; editing one leaves the
         // other unchanged.
         TextComposable.text("Date & time (yyyy-MM-ddTHH:mm)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit postTextLabel$lambda$7$0(Composer $composer, int $changed) {
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // The label for the post text field, with the standard gate.
         TextComposable.text("Post text", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit schedulePostTitle$lambda$6$0(Composer $composer, int $changed) {
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // The dialog title "Schedule Post" is distinct from the screen title "Scheduled Posts"
         // drawn above.
         TextComposable.text("Schedule Post", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit backIcon$lambda$1$0(Composer $composer, int $changed) {
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // The back-arrow icon carries the description "Back".
         IconComposable.icon(ArrowIcons.arrowBackIcon(), "Back", null, 0L, $composer, 48, 12);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit scheduleButton$lambda$4$0(RowScope $this$Button, Composer $composer, int $changed) {
      if (($changed & 17) != 16 || !((ComposerImpl)$composer).getSkipping()) {
         // "Schedule" is drawn inside the Button's row unless the receiver-mask gate allows a
         // skip.
         TextComposable.text("Schedule", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit deleteIcon$lambda$3$0(Composer $composer, int $changed) {
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // The tint is read from ThemeColors.deleteIconTint through LocalColorScheme, and the last
         // flag is 4 instead of the 12 used by the untinted icons.
         IconComposable.icon(TrashIcons.deleteIcon(), "Delete", null, ((ThemeColors)((ComposerImpl)$composer).consume(LocalColorScheme.compositionLocal)).deleteIconTint, $composer, 48, 4);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns f$lambda$1, built with -1372143397, shown with an underscore for the minus sign.
    */
   public final ComposableFunction2 getLambda$_1372143397$app_sideloadRelease() {
      return f$lambda$1;
   }

   public final ComposableFunction3 getLambda$_424025830$app_sideloadRelease() {
      return f$lambda$4;
   }

   public final ComposableFunction2 getLambda$_676803314$app_sideloadRelease() {
      return f$lambda$3;
   }

   public final ComposableFunction2 getLambda$1004262874$app_sideloadRelease() {
      return f$lambda$0;
   }

   public final ComposableFunction2 getLambda$1354326842$app_sideloadRelease() {
      return f$lambda$2;
   }

   /**
    * Returns the second ComposableFunction3, built with key 1735058264.
    */
   public final ComposableFunction3 getLambda$1735058264$app_sideloadRelease() {
      return f$lambda$5;
   }

   public final ComposableFunction2 getLambda$1968727019$app_sideloadRelease() {
      return f$lambda$8;
   }

   public final ComposableFunction2 getLambda$2100365570$app_sideloadRelease() {
      return f$lambda$7;
   }

   public final ComposableFunction2 getLambda$6818931$app_sideloadRelease() {
      // Returns f$lambda$6, built with the key 6818931.
      return f$lambda$6;
   }
}
