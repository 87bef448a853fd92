// Stand-in for ImageVector under its obfuscated name me1: the real-named ImageVector implements it.
package unnamed;

public interface me1 extends IconImage {
}
