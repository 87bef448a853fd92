// Stand-in for the type of ComposeUiNode.Constructor under its obfuscated name j70.
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;

public interface j70 extends Function0<LayoutNode> {
}
