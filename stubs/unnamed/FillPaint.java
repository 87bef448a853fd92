// Stand-in for Compose UI's SolidColor brush under the merged name FillPaint: a SolidColor.
package unnamed;

public final class FillPaint extends SolidColor {
    public FillPaint(long value) {
        super(value);
    }
}
