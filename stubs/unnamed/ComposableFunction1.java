// Stand-in for kotlin.jvm.functions.Function1 under its renamed name ComposableFunction1: a DisposableEffect
// body or an AndroidView factory.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ComposableFunction1 extends Function1<Object, Object> {
}
