// Stand-in for the runtime's ComposableLambdaImpl under its renamed name, built as
// (tracked, key, block): forwards to the real one that composableLambdaInstance(key, tracked, block)
// makes, which runs the block in a restart group keyed by key. Its arity is the block's (a Java lambda
// block is a ComposableFunction2 or 3), so that Kotlin casts it to the composable function type of that arity.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.FunctionBase;

public class ComposableLambdaImpl implements ComposableFunction2, ComposableFunction3, FourArgLambda, FunctionBase<Object> {
    private final ComposableLambda lambda;
    private final int arity;

    public ComposableLambdaImpl(boolean tracked, int key, Object block) {
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
        arity = block instanceof FunctionBase<?> function ? function.getArity() : block instanceof ComposableFunction3 ? 3 : 2;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((androidx.compose.runtime.Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return lambda.invoke(scope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object value, Object composer, Object changed) {
        return lambda.invoke(scope, value, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }
}
