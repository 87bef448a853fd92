// Stand-in for kotlin.jvm.functions.Function2 under its renamed name: the type of composable lambdas
// taking (Composer, changed flags).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableFunction2 extends Function2<Object, Object, Object> {
}
