// Stand-in for kotlin.jvm.internal.Lambda under its renamed name: a function object of a given arity.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class ArityLambda extends Lambda<Object> {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
