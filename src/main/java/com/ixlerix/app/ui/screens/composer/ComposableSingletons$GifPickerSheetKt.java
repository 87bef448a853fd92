/*
 * Provides two fixed slots for the GIF picker: a search icon and the "Search GIFs…" placeholder
 * text. Each is wrapped once in a ComposableLambdaImpl during class initialization and returned by
 * the getters on INSTANCE. Both bodies emit their content only when the composer does not skip the
 * group.
 */
package com.ixlerix.app.ui.screens.composer;

import unnamed.ComposableFunction2;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IconComposable;
import unnamed.Lambda2Slot;
import unnamed.SearchIcons;
import unnamed.TextComposable;
import kotlin.Unit;

public final class ComposableSingletons$GifPickerSheetKt {
   public static final ComposableSingletons$GifPickerSheetKt INSTANCE = new ComposableSingletons$GifPickerSheetKt();
   private static ComposableFunction2 f$lambda$0;
   private static ComposableFunction2 f$lambda$1;

   static {
      // Both lambdas are built from Lambda2Slot, with arguments 9 and 10, which fits their
      // ComposableFunction2 field type. Their keys are the numbers in the getter names.
      f$lambda$0 = new ComposableLambdaImpl(false, -2085565381, new Lambda2Slot(9));
      f$lambda$1 = new ComposableLambdaImpl(false, 1241440986, new Lambda2Slot(10));
   }

   public static Unit gifSearchIcon$lambda$1(Composer $composer, int $changed) {
      return gifSearchIcon$lambda$1$0($composer, $changed);
   }

   public static Unit searchGifsPlaceholder$lambda$0(Composer $composer, int $changed) {
      return searchGifsPlaceholder$lambda$0$0($composer, $changed);
   }

   private static final Unit gifSearchIcon$lambda$1$0(Composer $composer, int $changed) {
      // $changed 2 with a skipping composer jumps to the group end; any other low-bit value draws
      // the icon.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // The content description is null, so this icon carries no description of its own.
         IconComposable.icon(SearchIcons.searchIcon(), null, null, 0L, $composer, 48, 12);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit searchGifsPlaceholder$lambda$0$0(Composer $composer, int $changed) {
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Search GIFs\u2026", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * -2085565381 is written with a leading underscore in the name; this returns the placeholder
    * lambda field f$lambda$0.
    */
   public final ComposableFunction2 getLambda$_2085565381$app_sideloadRelease() {
      return f$lambda$0;
   }

   public final ComposableFunction2 getLambda$1241440986$app_sideloadRelease() {
      return f$lambda$1;
   }
}
