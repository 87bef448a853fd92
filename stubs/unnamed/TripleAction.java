// Stand-in for kotlin.jvm.functions.Function3 under its renamed name: the type of callbacks taking three values.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TripleAction extends Function3<Object, Object, Object, Object> {
}
