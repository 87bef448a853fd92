// Stand-in for the type of ComposeUiNode.Constructor under its renamed name: makes a layout node.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ComposeNodeConstructor extends NodeFactory {
    /** The default of LocalIndication, which R8 merged into this type. */
    Function0<IndicationSpec> DEFAULT_INDICATION = () -> IndicationSpec.DEFAULT;
}
