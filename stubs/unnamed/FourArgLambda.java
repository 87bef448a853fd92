// Stand-in for kotlin.jvm.functions.Function4 under its renamed name: the type of composable lambdas
// taking (scope, value, Composer, changed flags), such as a lazy list's item content.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface FourArgLambda extends Function4<Object, Object, Object, Object, Object> {
}
