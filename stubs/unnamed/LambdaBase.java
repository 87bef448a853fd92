// Stand-in for kotlin.jvm.internal.Lambda under its renamed name: a lambda class of the given arity.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
