// Stand-in for Compose UI's SolidColor brush under its renamed name: a path's fill colour.
package unnamed;

public class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
