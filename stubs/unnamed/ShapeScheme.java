// Stand-in for material3's Shapes under another renamed name: ShapeTheme, with the medium shape the
// decompiled Java reads as a field.
package unnamed;

public class ShapeScheme extends ShapeTheme {
    public final Shape medium = getMedium();
}
