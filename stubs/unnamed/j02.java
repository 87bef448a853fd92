// Stand-in for Compose UI's MeasurePolicy under its obfuscated name j02 (MeasurePolicy is its other name): the Box and Column policies are it.
package unnamed;

public interface j02 extends MeasurePolicy {
}
