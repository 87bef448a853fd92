// Stand-in for Tink's AEAD registration.
package unnamed;

import com.google.crypto.tink.aead.AeadConfig;
import java.security.GeneralSecurityException;

public final class CryptoInit {
    private CryptoInit() {
    }

    public static void initialize() throws GeneralSecurityException {
        AeadConfig.register();
    }
}
