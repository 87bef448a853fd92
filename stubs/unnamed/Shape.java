// Stand-in for Compose UI's Shape under another renamed name: the real-named Shape extends it.
package unnamed;

public interface Shape extends ShapeType {
}
