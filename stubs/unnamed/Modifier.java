// Stand-in for androidx.compose.ui.Modifier under its renamed name: the real-named Modifier
// stand-in extends it, so every modifier is one object for both halves.
package unnamed;

public interface Modifier {
}
