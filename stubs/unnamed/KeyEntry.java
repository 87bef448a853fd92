// Stand-in for a Tink primitive factory entry: the primitive's class and its key size.
package unnamed;

public final class KeyEntry {
    public final Class<?> primitive;
    public final int keySize;

    public KeyEntry(Class<?> primitive, int keySize) {
        this.primitive = primitive;
        this.keySize = keySize;
    }
}
