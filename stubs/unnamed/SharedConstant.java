// Stand-in for Compose UI's Shape under its renamed name SharedConstant (the declared type of RectangleShape).
package unnamed;

public interface SharedConstant extends OutlineShape {
}
