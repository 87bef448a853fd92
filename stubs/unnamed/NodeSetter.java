// Stand-in for the type of ComposeUiNode's setters under its renamed name (NodeUpdateKey is the other):
// sets a value on a node.
package unnamed;

public interface NodeSetter extends k50 {
}
