// Stand-in for Compose UI's MeasurePolicy under its obfuscated name j02: the Box and Column policies are it.
package unnamed;

public interface j02 extends MeasurePolicy {
}
