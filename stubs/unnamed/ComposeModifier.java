// Stand-in for androidx.compose.ui.Modifier under its other renamed name: the real-named Modifier
// stand-in extends it, and it extends unnamed.Modifier, so every modifier is one object under all names.
package unnamed;

public interface ComposeModifier extends Modifier {
    /** Modifier.then. */
    default ComposeModifier then(ComposeModifier other) {
        return ((androidx.compose.ui.Modifier) this).then((androidx.compose.ui.Modifier) other);
    }
}
