// Stand-in for foundation-layout's ColumnMeasurePolicy under its obfuscated name w10.
package unnamed;

public interface w10 extends MeasurePolicy {
}
