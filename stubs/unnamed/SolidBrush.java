// Stand-in for Compose UI's SolidColor brush under the merged name SolidBrush: a SolidColor.
package unnamed;

public final class SolidBrush extends SolidColor {
    public SolidBrush(long value) {
        super(value);
    }
}
