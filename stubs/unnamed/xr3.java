// Stand-in for androidx.compose.ui.text.TextStyle under its obfuscated name xr3: the real-named one implements it.
package unnamed;

public interface xr3 extends TextStyle {
}
