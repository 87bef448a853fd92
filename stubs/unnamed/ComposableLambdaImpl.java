// Stand-in for the runtime's ComposableLambdaImpl under its renamed name, built as
// (tracked, key, block): forwards to the real one that composableLambdaInstance(key, tracked, block)
// makes, which runs the block in a restart group keyed by key. Its arity is the block's, so that Kotlin
// casts it to the composable function type of that arity.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.FunctionBase;

public final class ComposableLambdaImpl implements ComposableFunction2, ComposableFunction3, FunctionBase<Object> {
    private final ComposableLambda lambda;
    private final int arity;

    public ComposableLambdaImpl(boolean tracked, int key, Object block) {
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
        arity = ((FunctionBase<?>) block).getArity();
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
}
