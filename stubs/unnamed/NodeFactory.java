// Stand-in for the type of ComposeUiNode.Constructor under its renamed name (ComposeNodeConstructor is
// the other): makes a layout node.
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<LayoutNode> {
}
