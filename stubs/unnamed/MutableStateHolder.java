// Stand-in for androidx.compose.runtime.MutableState under its renamed name, read and written through
// getValue and setValue (the decompiled code's form of the value property). StateHolder is the real
// state under this name.
package unnamed;

public interface MutableStateHolder<T> extends State<T> {
    void setValue(T value);
}
