// Stand-in for androidx.compose.ui.Modifier under its obfuscated name m52: the real-named Modifier
// stand-in extends it.
package unnamed;

public interface m52 extends ComposeModifier {
}
