// Stand-in for Tink's AndroidKeysetManager as security-crypto sees it: it holds the keyset manager.
package unnamed;

public final class KeysetHolder {
    public final Object manager;

    KeysetHolder(Object manager) {
        this.manager = manager;
    }
}
