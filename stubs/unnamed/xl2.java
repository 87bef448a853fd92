// Stand-in for androidx.compose.runtime.CompositionLocalMap under its obfuscated name.
package unnamed;

public interface xl2 extends androidx.compose.runtime.CompositionLocalMap {
}
