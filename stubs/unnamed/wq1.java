// Stand-in for foundation's LazyItemScope under its obfuscated name wq1: the renamed LazyItemScope extends it.
package unnamed;

public interface wq1 {
}
