// Stand-in for the runtime's MutableIntState under its declared renamed name (MutableIntState is the one read and written).
package unnamed;

public interface MutableIntStateHolder {
}
