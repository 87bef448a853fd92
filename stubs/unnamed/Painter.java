// Stand-in for ImageVector under its renamed name Painter: the real-named ImageVector implements it.
package unnamed;

public interface Painter {
}
