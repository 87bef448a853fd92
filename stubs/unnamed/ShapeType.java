// Stand-in for Compose UI's Shape under its renamed name: the real-named Shape extends it.
package unnamed;

public interface ShapeType extends SharedConstant {
}
