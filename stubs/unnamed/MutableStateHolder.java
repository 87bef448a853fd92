// Stand-in for the runtime's MutableState under its renamed name, read as an ObservableState.
package unnamed;

public interface MutableStateHolder extends ObservableState {
}
