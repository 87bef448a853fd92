// Stand-in for kotlin.jvm.functions.Function1 under another renamed name: SingleArgLambda.
package unnamed;

public interface Function1 extends SingleArgLambda {
}
