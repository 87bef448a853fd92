/*
 * Keeps the back and reload icon contents of the browser screen as single shared composable
 * lambdas, built once in the static initializer. WebViewScreenKt passes them through the getters
 * as the content of its navigation and reload icon buttons, so the icon content is the same
 * instance on every recomposition.
 */
package com.ixlerix.app.ui.screens.browser;

import unnamed.ActionIcons;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IconComposable;
import unnamed.Icons;
import unnamed.LambdaBodyDispatch;
import kotlin.Unit;

public final class ComposableSingletons$WebViewScreenKt {
  public static final ComposableSingletons$WebViewScreenKt INSTANCE = new ComposableSingletons$WebViewScreenKt();
  private static ComposableFunction2 lambda$327589401;
  private static ComposableFunction2 lambda$1844648552;

  static {
    lambda$327589401 = new ComposableLambdaImpl(false, 327589401, new LambdaBodyDispatch(27));
    lambda$1844648552 = new ComposableLambdaImpl(false, 1844648552, new LambdaBodyDispatch(28));
  }

  /**
   * Entry point that draws the reload glyph shown inside the top bar's action button.
   */
  public static Unit reloadIconContent(Composer composer, int changed) {
    return lambda_1844648552$lambda$1(composer, changed);
  }

  public static Unit backIconContent(Composer composer, int changed) {
    return lambda_327589401$lambda$0(composer, changed);
  }

  private static final Unit lambda_1844648552$lambda$1(Composer composer, int changed) {
    ComposerImpl skipping;
    // The draw is skipped when the masked flags equal 2 and the composer is skipping; otherwise
    // the icon is drawn.
    if ((changed & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
      skipping.skipToGroupEnd();
    } else {
      // "Reload" is the content description, which gives the icon an accessible label.
      IconComposable.icon(ActionIcons.reloadIcon(), "Reload", null, 0L, composer, 48, 12);
    }
    return Unit.INSTANCE;
  }

  private static final Unit lambda_327589401$lambda$0(Composer composer, int changed) {
    ComposerImpl skipping;
    if ((changed & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
      skipping.skipToGroupEnd();
    } else {
      // The back arrow carries "Back" as its description and is used by the navigation icon
      // button.
      IconComposable.icon(Icons.backIcon(), "Back", null, 0L, composer, 48, 12);
    }
    return Unit.INSTANCE;
  }

  public final ComposableFunction2 getLambda$1844648552$app_sideloadRelease() {
    return lambda$1844648552;
  }

  public final ComposableFunction2 getLambda$327589401$app_sideloadRelease() {
    return lambda$327589401;
  }
}
