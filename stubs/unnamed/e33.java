// Stand-in for foundation-layout's RowMeasurePolicy under its obfuscated name e33.
package unnamed;

public interface e33 extends MeasurePolicy {
}
