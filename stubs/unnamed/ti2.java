// Stand-in for foundation-layout's PaddingValues under its obfuscated name ti2.
package unnamed;

public interface ti2 {
}
