// Stand-in for kotlin.jvm.functions.Function1 under its renamed name ViewFactory: an AndroidView factory.
package unnamed;

public interface ViewFactory extends ComposableFunction1 {
}
