// Stand-in for Tink's DeterministicAead primitive.
package unnamed;

import com.google.crypto.tink.DeterministicAead;
import java.security.GeneralSecurityException;

public final class DeterministicCipher {
    private final DeterministicAead daead;

    DeterministicCipher(DeterministicAead daead) {
        this.daead = daead;
    }

    public byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return daead.encryptDeterministically(plaintext, associatedData);
    }

    public byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return daead.decryptDeterministically(ciphertext, associatedData);
    }
}
