// Stand-in for kotlin.jvm.functions.Function0 under its renamed name: a click or refresh action.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ActionLambda extends Function0<Unit> {
}
