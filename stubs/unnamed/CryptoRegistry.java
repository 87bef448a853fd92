// Stand-in for Tink's Registry calls made while security-crypto sets up: both forward to Tink's
// deterministic-AEAD registration.
package unnamed;

import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import java.security.GeneralSecurityException;

public final class CryptoRegistry {
    private CryptoRegistry() {
    }

    /** Registers the deterministic-AEAD primitive wrapper. */
    public static void registerConfig(ConfigHolder config) throws GeneralSecurityException {
        DeterministicAeadConfig.register();
    }

    /** Registers the AES-SIV key manager. */
    public static void registerKeyManager(RegistrationEntry entry, boolean newKeyAllowed) throws GeneralSecurityException {
        AesSivKeyManager.register(newKeyAllowed);
    }
}
