// Stand-in for SolidColor under its obfuscated name ug3: a fill of one packed colour.
package unnamed;

public final class ug3 extends SolidColor {
    public ug3(long color) {
        super(color);
    }
}
