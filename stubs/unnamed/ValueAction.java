// Stand-in for kotlin.jvm.functions.Function1 under its renamed name: the type of callbacks taking a value.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueAction extends Function1<Object, Object> {
}
