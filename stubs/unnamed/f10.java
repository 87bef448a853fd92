// Stand-in for Color's constants under the obfuscated host f10: b is Color.Black, packed.
package unnamed;

public final class f10 {
    public static final long b = androidx.compose.ui.graphics.Color.Companion.getBlack().getValue();

    private f10() {
    }
}
