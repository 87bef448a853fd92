// Stand-in for material3's Shapes under its obfuscated name yb3, with the shapes the decompiled Java
// reads under their letters (c medium, d large). unnamed.ShapeTheme extends it.
package unnamed;

public class yb3 extends androidx.compose.material3.Shapes {
    public final w23 c = (w23) getMedium();
    public final w23 d = (w23) getLarge();
}
