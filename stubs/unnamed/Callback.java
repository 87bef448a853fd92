// Stand-in for kotlin.jvm.functions.Function0 under the name Callback: a no-argument callback (a click, a dismiss).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Callback extends Function0<Object> {
    /** The same action as the renamed ActionLambda type takes it. */
    static ActionLambda unit(Callback action) {
        return () -> {
            action.invoke();
            return Unit.INSTANCE;
        };
    }
}
