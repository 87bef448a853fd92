// Stand-in for Tink's KeysetManager (the keyset that a builder loaded or created).
package unnamed;

import com.google.crypto.tink.integration.android.AndroidKeysetManager;

public final class KeysetReader {
    private final AndroidKeysetManager keysetManager;

    KeysetReader(AndroidKeysetManager keysetManager) {
        this.keysetManager = keysetManager;
    }

    public KeysetHandle getKeysetHandle() throws java.security.GeneralSecurityException {
        return new KeysetHandle(keysetManager.getKeysetHandle());
    }
}
