// Stand-in for material3's Shapes under its renamed name: the object the theme's shapes are, with the
// shape the decompiled Java reads as a field.
package unnamed;

public class ShapeTheme extends androidx.compose.material3.Shapes {
    public final CornerShape large = (CornerShape) getLarge();
}
