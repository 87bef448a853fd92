// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name n41.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface n41 extends Function0<Object> {
    /** The same action as the renamed ActionLambda type takes it. */
    static ActionLambda unit(n41 action) {
        return () -> {
            action.invoke();
            return Unit.INSTANCE;
        };
    }
}
