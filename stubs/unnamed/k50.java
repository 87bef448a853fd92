// Stand-in for the type of ComposeUiNode's setters under its obfuscated name k50: NodeSetter extends it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface k50 extends Function2<Object, Object, Unit> {
}
