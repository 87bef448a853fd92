// Stand-in for Tink's KeysetHandle: getPrimitive gives the cipher for the requested stand-in type.
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.RegistryConfiguration;
import java.security.GeneralSecurityException;

public final class KeysetHandle {
    private final com.google.crypto.tink.KeysetHandle handle;

    KeysetHandle(com.google.crypto.tink.KeysetHandle handle) {
        this.handle = handle;
    }

    public Object getPrimitive(Class<?> type) throws GeneralSecurityException {
        if (type == DeterministicCipher.class) {
            return new DeterministicCipher(handle.getPrimitive(RegistryConfiguration.get(), DeterministicAead.class));
        }
        if (type == SymmetricCipher.class) {
            return new SymmetricCipher(handle.getPrimitive(RegistryConfiguration.get(), Aead.class));
        }
        // Any type but these two ciphers throws.
        throw new GeneralSecurityException("no primitive for " + type);
    }
}
