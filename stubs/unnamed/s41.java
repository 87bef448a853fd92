// Stand-in for kotlin.jvm.functions.Function2 (a composable lambda) under its obfuscated name s41.
package unnamed;

public interface s41 extends ComposableFunction2 {
}
