// Stand-in for the Composer interface under its renamed name: the real runtime's Composer as the
// decompiled Java names it; unnamed.ComposerImpl implements it.
package unnamed;

public interface Composer extends androidx.compose.runtime.Composer {
}
