// Stand-in for kotlin.jvm.functions.Function4 under another renamed name: FourArgLambda.
package unnamed;

public interface ComposableFunction4 extends FourArgLambda {
}
