// Stand-in for androidx.compose.runtime.State under its renamed name, read through getValue (the
// decompiled code's form of the value property): an ObservableState, its other name.
package unnamed;

public interface State<T> extends ObservableState {
    @Override
    T getValue();
}
