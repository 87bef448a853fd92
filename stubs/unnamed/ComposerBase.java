// The base of the project's Composer, unnamed.ComposerImpl, which extends it.
// Each short member is the obfuscated name of a Composer operation and forwards to the readable one;
// O and P are the obfuscated fields inserting and compoundKeyHash.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

public abstract class ComposerBase implements Composer {
    public boolean O = true;
    public int P;

    /** Ends the innermost group; true when it is a node (endNode), false otherwise (endGroup). */
    public abstract void end(boolean isNode);

    public final androidx.compose.runtime.Composer Z(int key) {
        return startRestartGroup(key);
    }

    public final ScopeUpdateRecord u() {
        return (ScopeUpdateRecord) endRestartGroup();
    }

    public final boolean D() {
        return getSkipping();
    }

    public final void R() {
        skipToGroupEnd();
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final Object M() {
        return rememberedValue();
    }

    public final void h0(Object value) {
        updateRememberedValue(value);
    }

    public final <T> T k(CompositionLocal<T> local) {
        return consume(local);
    }

    public final CompositionLocalMap m() {
        return getCurrentCompositionLocalMap();
    }

    public final void b0() {
        startReusableNode();
    }

    public final void l(Function0<?> factory) {
        createNode(factory);
    }

    public final void k0() {
        useNode();
    }

    public final void X(int key) {
        startReplaceGroup(key);
    }

    public final void q(boolean isNode) {
        end(isNode);
    }
}
