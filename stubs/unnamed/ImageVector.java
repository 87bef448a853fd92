// Stand-in for Compose UI's ImageVector under its renamed name: the real-named ImageVector implements it.
package unnamed;

public interface ImageVector extends Painter {
}
