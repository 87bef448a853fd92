// Stand-in for foundation-layout's RowScope under its obfuscated name f33: the renamed RowScope extends it.
package unnamed;

public interface f33 {
}
