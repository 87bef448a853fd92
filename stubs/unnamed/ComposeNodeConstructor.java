// Stand-in for the type of ComposeUiNode.Constructor under its renamed name: makes a layout node.
package unnamed;

public interface ComposeNodeConstructor extends NodeFactory {
}
