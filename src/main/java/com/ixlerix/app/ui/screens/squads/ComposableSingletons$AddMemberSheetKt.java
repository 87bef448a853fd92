/*
 * Holds three fixed pieces of UI content for the add-member sheet: an "Add" button label, a
 * "Bluesky handle" field label and a "username.bsky.social" placeholder. Each piece has a private
 * content function that emits one text node, a public static render method that forwards to it
 * unchanged, and a ComposableLambdaImpl. That lambda is built once in the static initializer and
 * handed out by a getter on INSTANCE. Every content function first checks the change bits and the
 * composer's skipping state, and emits its text only when it cannot skip.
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

public final class ComposableSingletons$AddMemberSheetKt {

    public static final ComposableSingletons$AddMemberSheetKt INSTANCE = new ComposableSingletons$AddMemberSheetKt();
    /**
     * The static lambda fields stay null until the static block below runs during class
     * initialization. After that, each getter returns the same object on every call.
     */
    private static ComposableFunction2 handleLabelLambda;
    private static ComposableFunction2 usernameHintLambda;
    private static ComposableFunction3 addButtonLambda;

    /**
     * The getter name carries the lambda's key, with "_" in place of the minus sign, so this one
     * returns the lambda built with key -180590495.
     */
    public final ComposableFunction2 getLambda$_180590495$app_sideloadRelease() {
        return handleLabelLambda;
    }

    public final ComposableFunction3 getLambda$_474801351$app_sideloadRelease() {
        return addButtonLambda;
    }

    public final ComposableFunction2 getLambda$1767139938$app_sideloadRelease() {
        return usernameHintLambda;
    }

    public static Unit renderAddButton(ColumnScope receiver, Composer $composer, int $changed) {
        return addButtonContent(receiver, $composer, $changed);
    }

    public static Unit renderHandleLabel(Composer $composer, int $changed) {
        return handleLabelContent($composer, $changed);
    }

    public static Unit renderUsernameHint(Composer $composer, int $changed) {
        return usernameHintContent($composer, $changed);
    }

    static {
        IndexedLambda handleLabelSpec = new IndexedLambda(1);
        // Each lambda is created with false, the key that its getter name encodes, and a spec
        // object constructed with its own index.
        handleLabelLambda = new ComposableLambdaImpl(false, -180590495, handleLabelSpec);

        IndexedLambda usernameHintSpec = new IndexedLambda(2);
        usernameHintLambda = new ComposableLambdaImpl(false, 1767139938, usernameHintSpec);

        SwitchingLambdaSpec addButtonSpec = new SwitchingLambdaSpec(0);
        addButtonLambda = new ComposableLambdaImpl(false, -474801351, addButtonSpec);
    }

    private static final Unit addButtonContent(final ColumnScope receiver, Composer $composer, int $changed) {
        // The three-parameter form tests bits 0 and 4 together. With $changed 16 the mask gives
        // 16, so the body may be skipped if the composer is skipping. With 17 or 0 the mask is 17
        // or 0, and the "Add" text is always emitted. The ColumnScope receiver is not used.
        if (($changed & 17) != 16 || !((ComposerImpl) $composer).isSkipping()) {
            TextComposable.Text(
                "Add",
                null,
                0L, 0L,
                null,
                0L,
                0L,
                0,
                false,
                0, 0,
                null,
                $composer, 6, 0, 131070);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();

        }
        return Unit.INSTANCE;
    }

    private static Unit handleLabelContent(Composer $composer, int $changed) {
        // This skips only when the low two bits equal 2 and the composer is skipping. For example,
        // $changed 2 gives 2 and may skip, while 3 gives 3 and forces the label to be emitted.
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            TextComposable.Text(
                "Bluesky handle", null, 0L, 0L,
                null, 0L, 0L,
                0, false, 0, 0, null, $composer, 6, 0,
                131070);
        }

        return Unit.INSTANCE;
    }

    private static Unit usernameHintContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            TextComposable.Text(
                "username.bsky.social", null, 0L, 0L,
                null, 0L, 0L,
                0, false, 0, 0, null, $composer, 6, 0,
                131070);
        }

        return Unit.INSTANCE;
    }
}
