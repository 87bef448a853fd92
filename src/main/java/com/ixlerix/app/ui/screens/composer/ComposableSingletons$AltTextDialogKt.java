/*
 * Holds the fixed text slots of the alt-text dialog: the "Save", "Cancel" and "✦ Generate with AI"
 * button labels, the "Alt text" title and the "Image description" label. The static initializer
 * builds five composable lambda objects once, and callers get them through the getters on
 * INSTANCE, so every caller receives the same instances. Each private body either emits one text
 * call or, when the composer allows the group to be skipped, jumps to the group end. The public
 * static methods only forward to those bodies.
 */
package com.ixlerix.app.ui.screens.composer;

import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.RowScope;
import unnamed.SwitchingLambda2Spec;
import unnamed.SwitchingLambdaSpec;
import unnamed.TextComposable;
import unnamed.Unit;

public final class ComposableSingletons$AltTextDialogKt {
   /**
    * Shared instance of the class; the getters are instance methods, so callers reach the lambda
    * fields through this object.
    */
   public static final ComposableSingletons$AltTextDialogKt INSTANCE = new ComposableSingletons$AltTextDialogKt();
   /**
    * The fields typed ComposableFunction3 are the ones built from SwitchingLambdaSpec, and the
    * ComposableFunction2 fields are the ones built from SwitchingLambda2Spec.
    */
   private static ComposableFunction3 f$lambda$0;
   private static ComposableFunction3 f$lambda$1;
   private static ComposableFunction2 f$lambda$2;
   private static ComposableFunction2 f$lambda$3;
   private static ComposableFunction3 f$lambda$4;

   static {
      // Static initializers run in textual order, so this block runs after INSTANCE is assigned.
      // Each field gets one ComposableLambdaImpl whose integer key also appears in its getter
      // name, for example 1353499147 in getLambda$1353499147.
      SwitchingLambdaSpec var0 = new SwitchingLambdaSpec(1);
      f$lambda$0 = new ComposableLambdaImpl(false, 1353499147, var0);
      SwitchingLambdaSpec var1 = new SwitchingLambdaSpec(2);
      f$lambda$1 = new ComposableLambdaImpl(false, -263941303, var1);
      SwitchingLambda2Spec var2 = new SwitchingLambda2Spec(3);
      f$lambda$2 = new ComposableLambdaImpl(false, -329219612, var2);
      SwitchingLambda2Spec var3 = new SwitchingLambda2Spec(4);
      f$lambda$3 = new ComposableLambdaImpl(false, 461643251, var3);
      SwitchingLambdaSpec var4 = new SwitchingLambdaSpec(3);
      f$lambda$4 = new ComposableLambdaImpl(false, -844577583, var4);
   }

   /**
    * Like the other public static methods here, this one only calls the private body with the same
    * receiver, composer and $changed.
    */
   public static Unit altTextCancelButton$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      return altTextCancelButton$lambda$0$0($this$TextButton, $composer, $changed);
   }

   public static Unit imageDescriptionLabel$lambda$1(Composer $composer, int $changed) {
      return imageDescriptionLabel$lambda$1$0($composer, $changed);
   }

   public static Unit altTextTitle$lambda$2(Composer $composer, int $changed) {
      return altTextTitle$lambda$2$0($composer, $changed);
   }

   public static Unit generateWithAiButton$lambda$3(RowScope $this$TextButton, Composer $composer, int $changed) {
      return generateWithAiButton$lambda$3$0($this$TextButton, $composer, $changed);
   }

   public static Unit saveButton$lambda$4(RowScope $this$TextButton, Composer $composer, int $changed) {
      return saveButton$lambda$4$0($this$TextButton, $composer, $changed);
   }

   private static final Unit saveButton$lambda$4$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      // Bodies that take a receiver test bits 0 and 4 of $changed. With 16 the masked value is 16,
      // so a skipping composer jumps past the text. With 17 or 0 the value is not 16, so "Save" is
      // emitted again.
      if (($changed & 17) != 16 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Save", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      // Both branches return Unit.INSTANCE, so the caller gets the same non-null result whether
      // the text was drawn or skipped.
      return Unit.INSTANCE;
   }

   private static final Unit altTextTitle$lambda$2$0(Composer $composer, int $changed) {
      // Bodies without a receiver look only at the two low bits. $changed 2 with a skipping
      // composer skips; 3 or 0 always draws "Alt text".
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Alt text", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit altTextCancelButton$lambda$0$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      if (($changed & 17) != 16 || !((ComposerImpl)$composer).getSkipping()) {
         // Same gate as the save label, but it draws the "Cancel" text.
         TextComposable.text("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit imageDescriptionLabel$lambda$1$0(Composer $composer, int $changed) {
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // The label call passes the same argument set as the title; only the string differs.
         TextComposable.text("Image description", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit generateWithAiButton$lambda$3$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      if (($changed & 17) != 16 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("\u2726 Generate with AI", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * A leading underscore in a getter name stands for the minus sign of the key, so this getter
    * returns the lambda built with key -263941303.
    */
   public final ComposableFunction3 getLambda$_263941303$app_sideloadRelease() {
      return f$lambda$1;
   }

   public final ComposableFunction2 getLambda$_329219612$app_sideloadRelease() {
      return f$lambda$2;
   }

   public final ComposableFunction3 getLambda$_844577583$app_sideloadRelease() {
      return f$lambda$4;
   }

   /**
    * Positive keys keep their digits unchanged: 1353499147 maps to f$lambda$0.
    */
   public final ComposableFunction3 getLambda$1353499147$app_sideloadRelease() {
      return f$lambda$0;
   }

   public final ComposableFunction2 getLambda$461643251$app_sideloadRelease() {
      return f$lambda$3;
   }
}
