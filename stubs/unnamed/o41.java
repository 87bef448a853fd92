// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name o41.
package unnamed;

public interface o41 extends ValueAction {
}
