// Stand-in for ContentScale.Crop under the obfuscated host g90: the same object.
package unnamed;

public final class g90 {
    public static final nu a = androidx.compose.ui.layout.ContentScale.Companion.getCrop();

    private g90() {
    }
}
