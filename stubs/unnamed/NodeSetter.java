// Stand-in for the type of ComposeUiNode's setters under its renamed name (NodeUpdateKey is the other):
// sets a value on a node.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Unit> {
}
