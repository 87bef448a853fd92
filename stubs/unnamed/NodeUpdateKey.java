// Stand-in for the type of ComposeUiNode's setters under its renamed name: sets a value on a node.
package unnamed;

public interface NodeUpdateKey extends NodeSetter {
}
