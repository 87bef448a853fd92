// Stand-in for the runtime's State under its renamed name: what the decompiled Java reads a state through.
package unnamed;

public interface ObservableState {
    Object getValue();
}
