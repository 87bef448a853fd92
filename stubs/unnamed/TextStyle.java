// Stand-in for androidx.compose.ui.text.TextStyle under its renamed name: the real-named one implements it.
package unnamed;

public interface TextStyle {
}
