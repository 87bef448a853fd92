// Stand-in for the key-manager description Tink registers (the manager's class, its key types and key size).
package unnamed;

public final class RegistrationEntry {
    public final Class<?> managerClass;
    public final KeyEntry[] entries;
    public final int keySize;

    public RegistrationEntry(Class<?> managerClass, KeyEntry[] entries, int keySize) {
        this.managerClass = managerClass;
        this.entries = entries;
        this.keySize = keySize;
    }
}
