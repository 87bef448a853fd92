// Stand-in for kotlin.jvm.functions.Function1 under another renamed name: SingleArgLambda and ValueAction.
package unnamed;

public interface Function1 extends SingleArgLambda, ValueAction {
}
