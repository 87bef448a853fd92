// Stand-in for kotlin.jvm.functions.Function3 under its renamed name: the type of composable lambdas
// taking (scope, Composer, changed flags).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3<Object, Object, Object, Object> {
}
