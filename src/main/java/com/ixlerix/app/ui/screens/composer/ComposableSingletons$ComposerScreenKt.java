/*
 * Supplies the icon and text slots of the post composer: close-style icons for removing an image,
 * card or GIF, the attach, GIF, tag-group and schedule icons, the schedule dialog's labels and
 * buttons, and one slot that draws nothing. The static initializer creates thirteen composable
 * lambdas, and the getters on INSTANCE expose them. Three icon bodies draw vector images that they
 * build path by path on first use. Each stores its vector in a static field of another class
 * (ComposerSetter.tagIcon, ComposableLambdaFactory.gifIcon, TagIcons.scheduleIcon), so later
 * recompositions reuse the built ImageVector. Every body except the empty one follows the same
 * gate: skip to the group end when allowed, otherwise emit its icon or text.
 */
package com.ixlerix.app.ui.screens.composer;

import androidx.compose.foundation.layout.SizeModifiers;

import com.ixlerix.app.R;

import java.util.ArrayList;

import unnamed.AttachIcons;
import unnamed.Colors;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerSetter;
import unnamed.IconComposable;
import unnamed.ImageVector;
import unnamed.ImageVectorBuilder;
import unnamed.LocalColorScheme;
import unnamed.ModifierCompanion;
import unnamed.PathBuilder;
import unnamed.PathClose;
import unnamed.PathHelper;
import unnamed.PathHorizontalTo;
import unnamed.PathMoveTo;
import unnamed.PathRelativeHorizontalTo;
import unnamed.PathRelativeLineTo;
import unnamed.PathVerticalTo;
import unnamed.RowScope;
import unnamed.SolidBrush;
import unnamed.StringResolver;
import unnamed.SwitchingLambda2Spec;
import unnamed.SwitchingLambdaSpec;
import unnamed.TagIcons;
import unnamed.TextComposable;
import unnamed.ThemeColors;
import unnamed.Unit;
import unnamed.VectorConstants;

public final class ComposableSingletons$ComposerScreenKt {
   /**
    * Single shared instance; callers get the lambdas through its getters, not by reading the
    * private static fields.
    */
   public static final ComposableSingletons$ComposerScreenKt INSTANCE = new ComposableSingletons$ComposerScreenKt();
   /**
    * Eleven fields are ComposableFunction2. f$lambda$9 and f$lambda$10 are ComposableFunction3,
    * and those two are the only ones built from SwitchingLambdaSpec.
    */
   private static ComposableFunction2 f$lambda$0;
   private static ComposableFunction2 f$lambda$1;
   private static ComposableFunction2 f$lambda$2;
   private static ComposableFunction2 f$lambda$3;
   private static ComposableFunction2 f$lambda$4;
   private static ComposableFunction2 f$lambda$5;
   private static ComposableFunction2 f$lambda$6;
   private static ComposableFunction2 f$lambda$7;
   private static ComposableFunction2 f$lambda$8;
   private static ComposableFunction3 f$lambda$9;
   private static ComposableFunction3 f$lambda$10;
   private static ComposableFunction2 f$lambda$11;
   private static ComposableFunction2 f$lambda$12;

   static {
      // The spec arguments run 5, 10 to 15, 6, 7, 4, 5, 8, 9, which is not field order. The key
      // passed to each ComposableLambdaImpl is the number that appears in that field's getter
      // name.
      SwitchingLambda2Spec var0 = new SwitchingLambda2Spec(5);
      f$lambda$0 = new ComposableLambdaImpl(false, -1809134819, var0);
      SwitchingLambda2Spec var1 = new SwitchingLambda2Spec(10);
      f$lambda$1 = new ComposableLambdaImpl(false, -881120354, var1);
      SwitchingLambda2Spec var2 = new SwitchingLambda2Spec(11);
      f$lambda$2 = new ComposableLambdaImpl(false, 1694508182, var2);
      SwitchingLambda2Spec var3 = new SwitchingLambda2Spec(12);
      f$lambda$3 = new ComposableLambdaImpl(false, 1399503787, var3);
      SwitchingLambda2Spec var4 = new SwitchingLambda2Spec(13);
      f$lambda$4 = new ComposableLambdaImpl(false, 34051194, var4);
      SwitchingLambda2Spec var5 = new SwitchingLambda2Spec(14);
      f$lambda$5 = new ComposableLambdaImpl(false, 25662293, var5);
      SwitchingLambda2Spec var6 = new SwitchingLambda2Spec(15);
      f$lambda$6 = new ComposableLambdaImpl(false, 968903358, var6);
      SwitchingLambda2Spec var7 = new SwitchingLambda2Spec(6);
      f$lambda$7 = new ComposableLambdaImpl(false, 1682101277, var7);
      SwitchingLambda2Spec var8 = new SwitchingLambda2Spec(7);
      f$lambda$8 = new ComposableLambdaImpl(false, -1899668100, var8);
      SwitchingLambdaSpec var9 = new SwitchingLambdaSpec(4);
      f$lambda$9 = new ComposableLambdaImpl(false, -887967250, var9);
      SwitchingLambdaSpec var10 = new SwitchingLambdaSpec(5);
      f$lambda$10 = new ComposableLambdaImpl(false, -1836019216, var10);
      SwitchingLambda2Spec var11 = new SwitchingLambda2Spec(8);
      f$lambda$11 = new ComposableLambdaImpl(false, -1353011595, var11);
      SwitchingLambda2Spec var12 = new SwitchingLambda2Spec(9);
      f$lambda$12 = new ComposableLambdaImpl(false, -2135194362, var12);
   }

   /**
    * Public entry that only forwards to the private body; the drawing logic and cache handling
    * live there.
    */
   public static Unit insertTagGroupIcon$lambda$7(Composer $composer, int $changed) {
      return insertTagGroupIcon$lambda$7$0($composer, $changed);
   }

   public static Unit scheduleIcon$lambda$8(Composer $composer, int $changed) {
      return scheduleIcon$lambda$8$0($composer, $changed);
   }

   public static Unit removeGifIcon$lambda$4(Composer $composer, int $changed) {
      return removeGifIcon$lambda$4$0($composer, $changed);
   }

   public static Unit emptyContent$lambda$0(Composer $composer, int $changed) {
      return emptyContent$lambda$0$0($composer, $changed);
   }

   /**
    * This forwarder passes its TextButton receiver through to the private body, unlike the icon
    * forwarders, which take only the composer and $changed.
    */
   public static Unit cancelButton$lambda$10(RowScope $this$TextButton, Composer $composer, int $changed) {
      return cancelButton$lambda$10$0($this$TextButton, $composer, $changed);
   }

   public static Unit addGifIcon$lambda$6(Composer $composer, int $changed) {
      return addGifIcon$lambda$6$0($composer, $changed);
   }

   public static Unit removeCardIcon$lambda$2(Composer $composer, int $changed) {
      return removeCardIcon$lambda$2$0($composer, $changed);
   }

   public static Unit scheduleButton$lambda$9(RowScope $this$TextButton, Composer $composer, int $changed) {
      return scheduleButton$lambda$9$0($this$TextButton, $composer, $changed);
   }

   public static Unit removeImageIcon$lambda$3(Composer $composer, int $changed) {
      return removeImageIcon$lambda$3$0($composer, $changed);
   }

   public static Unit attachImageIcon$lambda$5(Composer $composer, int $changed) {
      return attachImageIcon$lambda$5$0($composer, $changed);
   }

   public static Unit cancelIcon$lambda$1(Composer $composer, int $changed) {
      return cancelIcon$lambda$1$0($composer, $changed);
   }

   public static Unit scheduleForLabel$lambda$11(Composer $composer, int $changed) {
      return scheduleForLabel$lambda$11$0($composer, $changed);
   }

   private static final Unit removeImageIcon$lambda$3$0(Composer $composer, int $changed) {
      // Draws the close icon unless the two low bits of $changed equal 2 and the composer is
      // skipping. For example, $changed 2 while skipping jumps to the group end.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // The tint comes from the current ThemeColors, read through the LocalColorScheme
         // composition local, so this icon follows the theme's removeIconTint instead of passing
         // 0L as the untinted icons do.
         IconComposable.icon(TagIcons.closeIcon(), "Remove image", null, ((ThemeColors)((ComposerImpl)$composer).consume(LocalColorScheme.compositionLocal)).removeIconTint, $composer, 48, 4);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit insertTagGroupIcon$lambda$7$0(Composer $composer, int $changed) {
      // Everything inside this branch, including the first-time vector build, runs only when the
      // composer does not skip the group.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // The "Filled.Tag" vector is built once and cached.
         ImageVector icon = ComposerSetter.tagIcon;
         // The vector is built only while the cached field is still null. After the first build,
         // later calls draw the stored vector without rebuilding it.
         if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Tag", false);
            int fillType = VectorConstants.defaultFillType;
            SolidBrush fill = new SolidBrush(Colors.black);
            // Traces the outer outline with absolute and relative lines. From (20,10) it goes up
            // to (20,8), left 4 to (16,8), up to (16,4), left 2 to (14,4) and down 4 to (14,8). It
            // continues around a grid of 2-unit-thick bars until it closes back at (20,10).
            PathBuilder path = new PathBuilder(1);
            path.moveTo(20.0F, 10.0F);
            path.lineTo(20.0F, 8.0F);
            path.horizontalLineToRelative(-4.0F);
            path.lineTo(16.0F, 4.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(4.0F);
            path.horizontalLineToRelative(-4.0F);
            path.lineTo(10.0F, 4.0F);
            path.lineTo(8.0F, 4.0F);
            path.verticalLineToRelative(4.0F);
            path.lineTo(4.0F, 8.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(4.0F);
            path.lineTo(4.0F, 14.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(4.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(-4.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(4.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(-4.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(-4.0F);
            path.verticalLineToRelative(-4.0F);
            path.horizontalLineToRelative(4.0F);
            path.close();
            // The second subpath traces the square (14,14), (10,14), (10,10), (14,10) and back to
            // (14,14), the centre cell enclosed by the outline.
            path.moveTo(14.0F, 14.0F);
            path.horizontalLineToRelative(-4.0F);
            path.verticalLineToRelative(-4.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(4.0F);
            path.close();
            // Both subpaths go into a single addPath call that uses one solid black fill.
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon = builder.build();
            // Stores the finished vector in the same static field that the null check reads, which
            // ends the first-use build.
            ComposerSetter.tagIcon = icon;
         }

         // Uses "Insert tag group" as the content description and 0L as the tint, the same as the
         // attach and schedule icons.
         IconComposable.icon(icon, "Insert tag group", null, 0L, $composer, 48, 12);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit removeCardIcon$lambda$2$0(Composer $composer, int $changed) {
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // Unlike the other close icons, this one is sized to 16 through SizeModifiers.size on
         // ModifierCompanion.instance. Its flag arguments are 432 and 8, in place of the 48 and 12
         // used with a null modifier.
         IconComposable.icon(TagIcons.closeIcon(), "Remove card", SizeModifiers.size(ModifierCompanion.instance, 16.0F), 0L, $composer, 432, 8);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit attachImageIcon$lambda$5$0(Composer $composer, int $changed) {
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // The attach icon comes from AttachIcons and is not cached here, unlike the three vectors
         // this class builds itself.
         IconComposable.icon(AttachIcons.attachIcon(), "Attach image", null, 0L, $composer, 48, 12);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit removeGifIcon$lambda$4$0(Composer $composer, int $changed) {
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // Uses the same close image and theme tint as the remove-image icon; only the content
         // description, "Remove GIF", differs.
         IconComposable.icon(TagIcons.closeIcon(), "Remove GIF", null, ((ThemeColors)((ComposerImpl)$composer).consume(LocalColorScheme.compositionLocal)).removeIconTint, $composer, 48, 4);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit addGifIcon$lambda$6$0(Composer $composer, int $changed) {
      // The GIF vector is built only on a render pass, never on a skipped one.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // The "Filled.Gif" vector is built once and cached.
         ImageVector icon = ComposableLambdaFactory.gifIcon;
         // Null means the shared field has not been filled yet; once it is set, the three subpaths
         // below are not rebuilt.
         if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Gif", false);
            int fillType = VectorConstants.defaultFillType;
            long black;
            SolidBrush fill = new SolidBrush(black = Colors.black);
            // The first subpath is written as raw path nodes in a list of initial capacity 32
            // instead of through PathBuilder. It starts at (11.5,9), moves right 1.5 units, then
            // adds a vertical node, a horizontal step back of 1.5 and a close.
            ArrayList nodes = new ArrayList(32);
            nodes.add(new PathMoveTo(11.5F, 9.0F));
            nodes.add(new PathRelativeHorizontalTo(1.5F));
            nodes.add(new PathVerticalTo(6.0F));
            nodes.add(new PathRelativeHorizontalTo(-1.5F));
            nodes.add(PathClose.instance);
            ImageVectorBuilder.addPath(builder, nodes, fill);
            // Each of the three subpaths gets its own SolidBrush, and all of them use the black
            // value read once into black.
            SolidBrush fill2 = new SolidBrush(black);
            // Starts at (9,9) and goes left to x 6. Relative cubic curves round the corners: the
            // first ends 1 unit left and 1 unit down, at (5,10).
            PathBuilder path = new PathBuilder(1);
            path.moveTo(9.0F, 9.0F);
            path.horizontalLineTo(6.0F);
            path.curveToRelative(-0.6F, 0.0F, -1.0F, 0.5F, -1.0F, 1.0F);
            path.verticalLineToRelative(4.0F);
            path.curveToRelative(0.0F, 0.5F, 0.4F, 1.0F, 1.0F, 1.0F);
            path.horizontalLineToRelative(3.0F);
            path.curveToRelative(0.6F, 0.0F, 1.0F, -0.5F, 1.0F, -1.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineTo(8.5F);
            path.verticalLineToRelative(1.5F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-3.0F);
            path.horizontalLineTo(10.0F);
            path.verticalLineTo(10.0F);
            path.curveTo(10.0F, 9.5F, 9.6F, 9.0F, 9.0F, 9.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill2);
            SolidBrush fill3 = new SolidBrush(black);
            // Uses only relative lines, from (19,10.5) through (19,9), (14.5,9), (14.5,15),
            // (16,15), (16,13), (18,13), (18,11.5) and (16,11.5) to (16,10.5). The close then
            // returns to the start.
            PathBuilder path2 = new PathBuilder(1);
            path2.moveTo(19.0F, 10.5F);
            path2.lineToRelative(0.0F, -1.5F);
            path2.lineToRelative(-4.5F, 0.0F);
            path2.lineToRelative(0.0F, 6.0F);
            path2.lineToRelative(1.5F, 0.0F);
            path2.lineToRelative(0.0F, -2.0F);
            path2.lineToRelative(2.0F, 0.0F);
            path2.lineToRelative(0.0F, -1.5F);
            path2.lineToRelative(-2.0F, 0.0F);
            path2.lineToRelative(0.0F, -1.0F);
            path2.close();
            ImageVectorBuilder.addPath(builder, path2.nodes, fill3);
            icon = builder.build();
            // Caches the vector in ComposableLambdaFactory.gifIcon, the field the null check above
            // reads.
            ComposableLambdaFactory.gifIcon = icon;
         }

         // The content description is resolved from the add_gif string resource through the
         // composer, while the other icons here use literal strings. The flag argument here is 0
         // instead of 48.
         IconComposable.icon(icon, StringResolver.stringResource($composer, R.string.add_gif), null, 0L, $composer, 0, 12);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit scheduleForLabel$lambda$11$0(Composer $composer, int $changed) {
      // Label drawn above the schedule date field, gated like the other no-receiver bodies.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Schedule for", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit emptyContent$lambda$0$0(Composer $composer, int $changed) {
      // Draws nothing on either path. When the low bits equal 2 and the composer is skipping it
      // jumps to the group end; otherwise it falls straight through to the return without emitting
      // anything.
      if (($changed & 3) == 2) {
         ComposerImpl composerImpl = (ComposerImpl)$composer;
         if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
         }
      }

      return Unit.INSTANCE;
   }

   private static final Unit cancelButton$lambda$10$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      // $changed 16 with a skipping composer skips the text; 17 redraws "Cancel".
      if (($changed & 17) != 16 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit scheduleIcon$lambda$8$0(Composer $composer, int $changed) {
      // The schedule vector build, like the tag and GIF builds, happens only inside the render
      // branch.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // The "Filled.Schedule" vector is built once and cached.
         ImageVector icon = TagIcons.scheduleIcon;
         // The vector is built once and stored in TagIcons.scheduleIcon for reuse.
         if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Schedule", false);
            int fillType = VectorConstants.defaultFillType;
            long black;
            SolidBrush fill = new SolidBrush(black = Colors.black);
            // The outer outline starts at (11.99,2). Its four curve segments end at (2,12),
            // (11.99,22), (22,12) and back at (11.99,2), all about 10 units from (12,12).
            PathBuilder path = PathHelper.startPath(11.99F, 2.0F);
            path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
            path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
            path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
            path.close();
            // The inner subpath starts at (12,20). Four curves of 8-unit reach pass (4,12), (12,4)
            // and (20,12) and return to (12,20), a circle of radius 8 inside the outer one.
            path.moveTo(12.0F, 20.0F);
            path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
            path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
            path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
            path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
            path.close();
            // The outer and inner subpaths share one addPath call and one fill.
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            SolidBrush fill2 = new SolidBrush(black);
            // The second path, added under its own brush, is built from raw nodes: it starts at
            // (12.5,7), takes absolute horizontal and vertical steps, then three relative lines
            // before closing.
            ArrayList nodes = new ArrayList(32);
            nodes.add(new PathMoveTo(12.5F, 7.0F));
            nodes.add(new PathHorizontalTo(11.0F));
            nodes.add(new PathVerticalTo(6.0F));
            nodes.add(new PathRelativeLineTo(5.25F, 3.15F));
            nodes.add(new PathRelativeLineTo(0.75F, -1.23F));
            nodes.add(new PathRelativeLineTo(-4.5F, -2.67F));
            nodes.add(PathClose.instance);
            ImageVectorBuilder.addPath(builder, nodes, fill2);
            icon = builder.build();
            // Stores the result in TagIcons.scheduleIcon so the next call skips the build.
            TagIcons.scheduleIcon = icon;
         }

         // The content description is "Schedule post" with tint 0L.
         IconComposable.icon(icon, "Schedule post", null, 0L, $composer, 48, 12);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit dateTimeLabel$lambda$12$0(Composer $composer, int $changed) {
      // The label only shows the pattern text; nothing here parses or checks input against that
      // pattern.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Date & time (yyyy-MM-ddTHH:mm)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit cancelIcon$lambda$1$0(Composer $composer, int $changed) {
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // Reuses TagIcons.closeIcon, the same image as the remove icons, with "Cancel" as its
         // description and no tint.
         IconComposable.icon(TagIcons.closeIcon(), "Cancel", null, 0L, $composer, 48, 12);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit scheduleButton$lambda$9$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      // $changed 0 masks to 0, which is not 16, so "Schedule" is drawn even when the composer
      // would allow skipping.
      if (($changed & 17) != 16 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text("Schedule", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Forwarder for the date-time label body; in Java its position after the private bodies makes
    * no difference.
    */
   public static Unit dateTimeLabel$lambda$12(Composer $composer, int $changed) {
      return dateTimeLabel$lambda$12$0($composer, $changed);
   }

   /**
    * The underscore marks a negative key, so this getter returns the lambda built with
    * -1353011595, f$lambda$11.
    */
   public final ComposableFunction2 getLambda$_1353011595$app_sideloadRelease() {
      return f$lambda$11;
   }

   public final ComposableFunction2 getLambda$_1809134819$app_sideloadRelease() {
      return f$lambda$0;
   }

   /**
    * Returns one of the two ComposableFunction3 lambdas, the one built with key -1836019216.
    */
   public final ComposableFunction3 getLambda$_1836019216$app_sideloadRelease() {
      return f$lambda$10;
   }

   public final ComposableFunction2 getLambda$_1899668100$app_sideloadRelease() {
      return f$lambda$8;
   }

   public final ComposableFunction2 getLambda$_2135194362$app_sideloadRelease() {
      return f$lambda$12;
   }

   public final ComposableFunction2 getLambda$_881120354$app_sideloadRelease() {
      return f$lambda$1;
   }

   public final ComposableFunction3 getLambda$_887967250$app_sideloadRelease() {
      return f$lambda$9;
   }

   public final ComposableFunction2 getLambda$1399503787$app_sideloadRelease() {
      return f$lambda$3;
   }

   public final ComposableFunction2 getLambda$1682101277$app_sideloadRelease() {
      return f$lambda$7;
   }

   public final ComposableFunction2 getLambda$1694508182$app_sideloadRelease() {
      return f$lambda$2;
   }

   public final ComposableFunction2 getLambda$25662293$app_sideloadRelease() {
      return f$lambda$5;
   }

   public final ComposableFunction2 getLambda$34051194$app_sideloadRelease() {
      return f$lambda$4;
   }

   /**
    * Returns the lambda built with key 968903358, f$lambda$6.
    */
   public final ComposableFunction2 getLambda$968903358$app_sideloadRelease() {
      return f$lambda$6;
   }
}
