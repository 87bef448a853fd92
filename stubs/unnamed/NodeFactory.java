// Stand-in for the type of ComposeUiNode.Constructor under its renamed name (ComposeNodeConstructor is
// the other): makes a layout node.
package unnamed;

public interface NodeFactory extends j70 {
}
