/*
 * Supplies the back-arrow icon for the squad timeline screen as a single ComposableLambdaImpl. The
 * lambda is created in the static block with key -508547881 and returned by the getter on
 * INSTANCE. renderTimelineBackButton forwards to the private content function, which emits the
 * icon unless the change bits and the composer allow a skip.
 */
package com.ixlerix.app.ui.screens.squads;

import unnamed.ComposableFunction2;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IconComposable;
import unnamed.IndexedLambdaSpec;
import unnamed.NavigationIcons;
import unnamed.Unit;

public final class ComposableSingletons$SquadTimelineScreenKt {

    public static final ComposableSingletons$SquadTimelineScreenKt INSTANCE = new ComposableSingletons$SquadTimelineScreenKt();
    private static ComposableFunction2 timelineBackButtonLambda;

    public final ComposableFunction2 getLambda$_508547881$app_sideloadRelease() {
        return timelineBackButtonLambda;
    }

    public static Unit renderTimelineBackButton(Composer $composer, int $changed) {
        return timelineBackButtonContent($composer, $changed);
    }

    static {
        IndexedLambdaSpec timelineBackButtonSpec = new IndexedLambdaSpec(1);
        timelineBackButtonLambda = new ComposableLambdaImpl(false, -508547881, timelineBackButtonSpec);
    }

    private static Unit timelineBackButtonContent(Composer $composer, int $changed) {
        // For example, $changed 2 with a skipping composer skips to the group end, while 0 or 3
        // emit the arrowBack icon described as "Back".
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            IconComposable.Icon(
                NavigationIcons.arrowBack(), "Back",
                null, 0L, $composer, 48, 12);
        }

        return Unit.INSTANCE;
    }
}
