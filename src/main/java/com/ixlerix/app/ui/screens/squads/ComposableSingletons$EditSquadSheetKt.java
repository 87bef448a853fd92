/*
 * Supplies the fixed labels used by the squad edit sheet. "Squad name" and "None" are two-argument
 * lambdas, and the "Cancel" button label is a three-argument one that also receives a ColumnScope.
 * Each label has a private content function, a public static render method that forwards to it,
 * and a ComposableLambdaImpl created once in the static block and returned by a getter on
 * INSTANCE. Each content function either skips to the group end or emits a single text node.
 */
package com.ixlerix.app.ui.screens.squads;

import unnamed.ColumnScope;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IndexedLambda;
import unnamed.SwitchingLambdaSpec;
import unnamed.TextComposable;
import kotlin.Unit;

public final class ComposableSingletons$EditSquadSheetKt {

    public static final ComposableSingletons$EditSquadSheetKt INSTANCE = new ComposableSingletons$EditSquadSheetKt();
    private static ComposableFunction2 squadNameLabelLambda;
    private static ComposableFunction2 noneLabelLambda;
    /**
     * Only this field takes a ColumnScope receiver, and its content function ignores the scope and
     * just emits text.
     */
    private static ComposableFunction3 cancelButtonLambda;

    public final ComposableFunction2 getLambda$1959858771$app_sideloadRelease() {
        return squadNameLabelLambda;
    }

    public static Unit renderNoneLabel(Composer $composer, int $changed) {
        return noneLabelContent($composer, $changed);
    }

    public static Unit renderSquadNameLabel(Composer $composer, int $changed) {
        return squadNameLabelContent($composer, $changed);
    }

    private static Unit squadNameLabelContent(Composer $composer, int $changed) {
        // With $changed 2 and a skipping composer the group is skipped. Any other low-bit value,
        // such as 0 or 3, re-emits the label.
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            TextComposable.Text(
                "Squad name", null, 0L, 0L,
                null, 0L, 0L,
                0, false, 0, 0, null, $composer, 6, 0,
                131070);
        }

        return Unit.INSTANCE;
    }

    public final ComposableFunction2 getLambda$527284838$app_sideloadRelease() {
        return noneLabelLambda;
    }

    public final ComposableFunction3 getLambda$_1752900198$app_sideloadRelease() {
        return cancelButtonLambda;
    }

    public static Unit renderCancelButton(ColumnScope scope, Composer $composer, int $changed) {
        return cancelButtonContent(scope, $composer, $changed);
    }

    private static Unit noneLabelContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            TextComposable.Text(
                "None", null, 0L, 0L,
                null, 0L, 0L,
                0, false, 0, 0, null, $composer, 6, 0,
                131070);
        }

        return Unit.INSTANCE;
    }

    static {
        // Each spec is built with its own index and paired with the key that the matching getter
        // name encodes, for example 1959858771 for getLambda$1959858771.
        IndexedLambda squadNameLabelSpec = new IndexedLambda(22);
        squadNameLabelLambda = new ComposableLambdaImpl(false, 1959858771, squadNameLabelSpec);

        IndexedLambda noneLabelSpec = new IndexedLambda(23);
        noneLabelLambda = new ComposableLambdaImpl(false, 527284838, noneLabelSpec);

        SwitchingLambdaSpec cancelButtonSpec = new SwitchingLambdaSpec(8);
        cancelButtonLambda = new ComposableLambdaImpl(false, -1752900198, cancelButtonSpec);
    }

    private static Unit cancelButtonContent(ColumnScope receiver, Composer $composer, int $changed) {
        // The mask keeps bits 0 and 4. Only a result of exactly 16, together with a skipping
        // composer, skips. For example, $changed 17 masks to 17 and always emits "Cancel".
        if (($changed & 17) != 16 || !((ComposerImpl) $composer).isSkipping()) {
            TextComposable.Text(
                "Cancel", null, 0L, 0L,
                null, 0L, 0L,
                0, false, 0, 0, null, $composer, 6, 0,
                131070);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();

        }
        return Unit.INSTANCE;
    }
}
