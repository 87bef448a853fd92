// Stand-in for Modifier.Companion under its obfuscated name j52: a is the same object.
package unnamed;

public interface j52 extends m52 {
    j52 a = androidx.compose.ui.Modifier.Companion;
}
