// Stand-in for androidx.compose.runtime.CompositionLocalMap under its renamed names (xl2 is the other).
package unnamed;

public interface CompositionLocalMap extends xl2 {
}
