/*
 * Holds four prebuilt composable content blocks for the sign-in screen: an account-creation label,
 * two string-resource hints, and an app-password advice card. Each block is built once in the
 * static initializer and kept in a static field, so every composition reuses the same lambda
 * instance. Callers reach these instances through the getters on INSTANCE. The public static
 * methods forward to private bodies that draw the content. Every body first checks its changed
 * flags and skips to the group end when nothing changed and the composer is skipping.
 */
package com.ixlerix.app.ui.screens.auth;

import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;

import com.ixlerix.app.R;

import unnamed.AlignmentConstants;
import unnamed.Arrangement;
import unnamed.ColorScheme;
import unnamed.ColumnMeasurePolicies;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComparisonUtils;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeNodeConstructor;
import unnamed.ComposeNodeKeys;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerNodeUpdater;
import unnamed.ComposerSetter;
import unnamed.CompositionLocalKey;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.IconComposable;
import unnamed.Icons;
import unnamed.LambdaArgSlot;
import unnamed.LambdaSlot;
import unnamed.LazyItemScope;
import unnamed.LocalColorScheme;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ModifierHelper;
import unnamed.NodeUpdateKey;
import unnamed.Painter;
import unnamed.RowMeasurePolicies;
import unnamed.RowMeasurePolicy;
import unnamed.RowScope;
import unnamed.StringResolver;
import unnamed.TextComposable;
import unnamed.TextStyle;
import unnamed.ThemeLocals;
import unnamed.ThemeTypography;
import kotlin.Unit;
import unnamed.WeightedSpacing;

public final class ComposableSingletons$SignInScreenKt {
  /**
   * Single shared instance through which other screen code reaches the stored lambdas via the
   * getters.
   */
  public static final ComposableSingletons$SignInScreenKt INSTANCE = new ComposableSingletons$SignInScreenKt();
  private static ComposableFunction3 _lambda$_1586181204;
  private static ComposableFunction2 _lambda$_464227324;
  private static ComposableFunction2 _lambda$_1174541203;
  private static ComposableFunction3 _lambda$_1076456831;

  static {
    // Each lambda gets a key equal to the number in its field's name, with the sign as written, so
    // the composer can tell the four blocks apart.
    _lambda$_1586181204 = new ComposableLambdaImpl(false, -1586181204, new LambdaSlot(4));
    _lambda$_464227324 = new ComposableLambdaImpl(false, -464227324, new LambdaArgSlot(23));
    _lambda$_1174541203 = new ComposableLambdaImpl(false, -1174541203, new LambdaArgSlot(24));
    _lambda$_1076456831 = new ComposableLambdaImpl(false, -1076456831, new LambdaSlot(5));
  }

  /**
   * Row-scoped entry point that draws the account-creation label.
   */
  public static Unit createAccountText(RowScope scope, Composer composer, int changed) {
    return lambda__1076456831$lambda$5(scope, composer, changed);
  }

  public static Unit handleHintText(Composer composer, int changed) {
    return lambda__464227324$lambda$3(composer, changed);
  }

  public static Unit appPasswordHintText(Composer composer, int changed) {
    return lambda__1174541203$lambda$4(composer, changed);
  }

  public static Unit appPasswordCard(LazyItemScope scope, Composer composer, int changed) {
    return lambda__1586181204$lambda$2(scope, composer, changed);
  }

  private static final Unit lambda__1076456831$lambda$5(RowScope scope, Composer composer, int changed) {
    ComposerImpl impl;
    // The body skips only when the masked flags equal 16 and the composer is skipping. For
    // example, changed = 16 gives 16 & 0x11 = 16, so it can skip; changed = 17 gives 17, so it
    // always draws.
    if ((changed & 0x11) == 16 && (impl = (ComposerImpl) composer).getSkipping()) {
      impl.skipToGroupEnd();
    } else {
      // Unlike the two hint bodies, the label is a fixed literal, not a string resource.
      TextComposable.text("Create account on bsky.social", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  private static final Unit lambda__1174541203$lambda$4(Composer composer, int changed) {
    ComposerImpl impl;
    // The mask here is 3 because this body has no scope parameter. For example, changed = 2 allows
    // a skip, while changed = 0 or 1 always draws.
    if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
      impl.skipToGroupEnd();
    } else {
      // The hint text is looked up from resources on each draw, so it follows the device locale.
      TextComposable.text(StringResolver.stringResource(composer, R.string.app_password_hint), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * Builds the card as a padded row with an icon on one side and a column holding a title and a
   * description, all tinted with the theme's hint color.
   */
  private static final Unit lambda__1586181204$lambda$2(LazyItemScope scope, Composer composer, int changed) {
    // The same spacing alignment is used for the row and the nested column.
    Arrangement spacingAlignment = Arrangement.spacingAlignment;
    ComposerImpl impl;
    if ((changed & 0x11) == 16 && (impl = (ComposerImpl) composer).getSkipping()) {
      impl.skipToGroupEnd();
    } else {
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      Modifier paddedModifier = PaddingModifiers.padding(companion, 12.0F);
      // The row puts a 10-unit gap between the icon and the text column.
      RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(new WeightedSpacing(10.0F, true, spacingAlignment), AlignmentConstants.rowAlignment, composer, 6);
      impl = (ComposerImpl) composer;
      int rowKeyHash = impl.compoundKeyHash;
      CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
      Modifier rowModifier = ModifierHelper.materialize(composer, paddedModifier);
      ComposeNodeConstructor constructor = ComposeNodeKeys.constructor;
      // Row node: the icon beside a column of title and description
      impl.startReusableNode();
      // A node is created only on first insertion; on later compositions the existing node is
      // reused and only its properties are set again.
      if (impl.inserting) {
        impl.createNode(constructor);
      } else {
        impl.useNode();
      }
      NodeUpdateKey setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
      ComposerSetter.set(composer, setMeasurePolicy, rowPolicy);
      NodeUpdateKey setLocals = ComposeNodeKeys.setCompositionLocalMap;
      ComposerSetter.set(composer, setLocals, rowLocals);
      NodeUpdateKey setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
      // The composite key hash is written only on insertion or when it differs from the stored
      // value, which avoids redundant node updates.
      if (impl.inserting || !ComparisonUtils.areEqual(impl.rememberedValue(), rowKeyHash)) {
        ComposerNodeUpdater.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash);
      }
      NodeUpdateKey setModifier = ComposeNodeKeys.setModifier;
      ComposerSetter.set(composer, setModifier, rowModifier);
      Painter icon = Icons.hintIcon();
      CompositionLocalKey colorSchemeKey = LocalColorScheme.key;
      // The icon tint is read from the current color scheme, so it follows the active theme.
      long tint = ((ColorScheme) impl.consume(colorSchemeKey)).hintColor;
      // The icon is sized to 18 units with a 2-unit padding, so it lines up with the first line of
      // the title.
      IconComposable.icon(icon, null, PaddingModifiers.paddingWithDefaults(SizeModifiers.size(companion, 18.0F), 0.0F, 2.0F, 0.0F, 0.0F, 13), tint, composer, 432, 0);
      // Title and description are stacked with a 4-unit gap.
      ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(new WeightedSpacing(4.0F, true, spacingAlignment), AlignmentConstants.columnAlignment, composer, 6);
      int columnKeyHash = impl.compoundKeyHash;
      CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
      Modifier columnModifier = ModifierHelper.materialize(composer, companion);
      // The nested column node follows the same create-or-reuse and set-properties sequence as the
      // row.
      impl.startReusableNode();
      if (impl.inserting) {
        impl.createNode(constructor);
      } else {
        impl.useNode();
      }
      ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
      ComposerSetter.set(composer, setLocals, columnLocals);
      if (impl.inserting || !ComparisonUtils.areEqual(impl.rememberedValue(), columnKeyHash)) {
        ComposerNodeUpdater.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash);
      }
      ComposerSetter.set(composer, setModifier, columnModifier);
      CompositionLocalKey typographyKey = ThemeLocals.localTypography;
      TextStyle titleStyle = ((ThemeTypography) impl.consume(typographyKey)).cardTitle;
      // The title and the description both use the hint color; only their text styles differ.
      TextComposable.text("Use an App Password", null, ((ColorScheme) impl.consume(colorSchemeKey)).hintColor, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530);
      TextStyle bodyStyle = ((ThemeTypography) impl.consume(typographyKey)).bodyText;
      TextComposable.text("Do not use your main Bluesky password. Create an App Password at bsky.app \u2192 Settings \u2192 App Passwords.", null, ((ColorScheme) impl.consume(colorSchemeKey)).hintColor, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
      // The first end closes the column node and the second closes the row node, mirroring the two
      // startReusableNode calls in reverse order.
      impl.end(true);
      impl.end(true);
    }
    return Unit.INSTANCE;
  }

  private static final Unit lambda__464227324$lambda$3(Composer composer, int changed) {
    ComposerImpl impl;
    if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
      impl.skipToGroupEnd();
    } else {
      TextComposable.text(StringResolver.stringResource(composer, R.string.handle_hint), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * The getter returns the same instance on every call, so passing it as content never counts as a
   * changed parameter.
   */
  public final ComposableFunction3 getLambda$_1076456831$app_sideloadRelease() {
    return _lambda$_1076456831;
  }

  public final ComposableFunction2 getLambda$_1174541203$app_sideloadRelease() {
    return _lambda$_1174541203;
  }

  public final ComposableFunction3 getLambda$_1586181204$app_sideloadRelease() {
    return _lambda$_1586181204;
  }

  public final ComposableFunction2 getLambda$_464227324$app_sideloadRelease() {
    return _lambda$_464227324;
  }
}
