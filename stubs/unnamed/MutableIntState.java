// Stand-in for the runtime's MutableIntState under its renamed name, read and written through
// getIntValue and setIntValue.
package unnamed;

public interface MutableIntState extends MutableIntStateHolder {
    int getIntValue();

    void setIntValue(int value);
}
