/*
 * Holds the fixed composable pieces of the feed management screen: two titles, a Cancel label, a
 * feed URL placeholder, a back icon and an add icon. Each piece is a private static body reached
 * directly through a named static entry point, and a ComposableLambdaImpl is also stored in a
 * static field created once when the class loads and handed out by an instance getter on INSTANCE.
 * Every body first runs a skip test on its flags and, when the composer reports it is skipping,
 * jumps to the end of its group instead of emitting again. Otherwise it emits exactly one text or
 * icon call with fixed arguments.
 */
package com.ixlerix.app.ui.screens.feeds;

import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentLambdas;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.ScopedContentLambdas;
import unnamed.Unit;
import unnamed.TextComposable;
import unnamed.AddIconProvider;
import unnamed.RowScope;
import unnamed.IconComposable;
import unnamed.MaterialTypography;
import unnamed.ThemeLocals;
import unnamed.rz1;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.TextStyle;
import unnamed.ComposableLambdaImpl;

public final class ComposableSingletons$FeedManagementScreenKt {
    /**
     * The only instance; the getters are instance methods, so callers reach the lambda fields
     * through it.
     */
    public static final ComposableSingletons$FeedManagementScreenKt INSTANCE = new ComposableSingletons$FeedManagementScreenKt();

    /**
     * Typed as Function3, so whoever invokes it passes a receiver along with the composer and
     * flags; every other field here is a Function2 and takes only those two.
     */
    private static Function3 lambda$407190427 = new ComposableLambdaImpl(false, 407190427, new ScopedContentLambdas(9));

    /**
     * Each field is assigned once during class initialization, and its getter returns that same
     * object on every call, so composition always sees one stable lambda instance per piece.
     */
    private static Function2 lambda$1714796662 = new ComposableLambdaImpl(false, 1714796662, new ContentLambdas(24));

    private static Function2 _lambda$_1259123962 = new ComposableLambdaImpl(false, -1259123962, new ContentLambdas(25));
    private static Function2 _lambda$_601592921 = new ComposableLambdaImpl(false, -601592921, new ContentLambdas(26));

    private static Function2 _lambda$_2132889624 = new ComposableLambdaImpl(false, -2132889624, new ContentLambdas(27));

    private static Function2 _lambda$_1480923216 = new ComposableLambdaImpl(false, -1480923216, new ContentLambdas(28));

    /**
     * The named static entry points call the private bodies directly. The ComposableLambdaImpl fields wrap the same
     * bodies for callers that need a function object.
     */
    public static Unit manageFeedsTitle(Composer composer, int i) {
        return lambda__601592921$lambda$3(composer, i);
    }

    public static Unit cancelText(RowScope scope, Composer composer, int i) {
        return lambda_407190427$lambda$0(scope, composer, i);
    }

    public static Unit feedUrlPlaceholder(Composer composer, int i) {
        return lambda__1259123962$lambda$2(composer, i);
    }

    public static Unit backIcon(Composer composer, int i) {
        return lambda__2132889624$lambda$4(composer, i);
    }

    public static Unit addFeedOrListTitle(Composer composer, int i) {
        return lambda_1714796662$lambda$1(composer, i);
    }

    public static Unit addFeedOrListIcon(Composer composer, int i) {
        return lambda__1480923216$lambda$5(composer, i);
    }

    /**
     * Returns the stored field itself; no lambda is created per call.
     */
    public final Function2 getLambda$1714796662$app_sideloadRelease() {
        return lambda$1714796662;
    }

    public final Function3 getLambda$407190427$app_sideloadRelease() {
        return lambda$407190427;
    }

    public final Function2 getLambda$_1259123962$app_sideloadRelease() {
        return _lambda$_1259123962;
    }

    public final Function2 getLambda$_601592921$app_sideloadRelease() {
        return _lambda$_601592921;
    }

    public final Function2 getLambda$_2132889624$app_sideloadRelease() {
        return _lambda$_2132889624;
    }

    public final Function2 getLambda$_1480923216$app_sideloadRelease() {
        return _lambda$_1480923216;
    }

    /**
     * The getClass call makes a null RowScope throw NullPointerException before anything is
     * emitted. The skip test uses mask 17: with i = 16, 16 & 17 = 16, so a skipping composer ends
     * the group; with i = 17 or i = 0 the result is not 16 and the label is emitted.
     */
    private static final Unit lambda_407190427$lambda$0(RowScope scope, Composer composer, int i) {
        scope.getClass();
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * Mask 3 skip test: i = 2 gives 2 & 3 = 2, so a skipping composer skips the group; i = 3 or i
     * = 0 fall through and the title is emitted. The cast assumes the composer is a ComposerImpl.
     */
    private static final Unit lambda_1714796662$lambda$1(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Add Feed or List", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1259123962$lambda$2(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Reads bodySmall from the typography supplied through ThemeLocals.localTypography at this
        // point in composition, so the placeholder follows the surrounding theme. The style goes
        // into the slot the other text calls leave null, and the final argument differs from
        // theirs.
        ProvidableCompositionLocal compositionLocal = ThemeLocals.localTypography;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        TextStyle textStyle = ((MaterialTypography) composerImpl2.consume(compositionLocal)).bodySmall;
        TextComposable.text("https://bsky.app/profile/…/feed/…", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 65534);
        return Unit.INSTANCE;
    }

    private static final Unit lambda__601592921$lambda$3(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Manage Feeds", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit lambda__2132889624$lambda$4(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        IconComposable.icon(rz1.D(), "Back", null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1480923216$lambda$5(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The vector comes from AddIconProvider.getAddIcon, the same source the feeds screen uses
        // for its add-by-URL icon; only the description text differs.
        IconComposable.icon(AddIconProvider.getAddIcon(), "Add feed or list", null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }
}
