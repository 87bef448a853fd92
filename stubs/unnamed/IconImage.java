// Stand-in for ImageVector under its renamed name IconImage: the real-named ImageVector implements it.
package unnamed;

public interface IconImage extends ImageVector {
}
