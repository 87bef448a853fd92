// Stand-in for Compose UI's ImageVector under the merged name VectorIcon: the real-named ImageVector implements it.
package unnamed;

public interface VectorIcon extends ImageVector {
}
