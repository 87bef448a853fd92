// Stand-in for kotlin.jvm.functions.Function0 under its renamed name ComposableFunction0 (ActionLambda is the other).
package unnamed;

public interface ComposableFunction0 extends ActionLambda {
}
