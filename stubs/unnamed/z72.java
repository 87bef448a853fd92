// Stand-in for androidx.compose.runtime.MutableState under its obfuscated name z72: StateHolder is it.
package unnamed;

public interface z72<T> extends MutableStateHolder<T> {
}
