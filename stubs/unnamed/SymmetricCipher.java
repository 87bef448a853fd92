// Stand-in for Tink's Aead primitive.
package unnamed;

import com.google.crypto.tink.Aead;
import java.security.GeneralSecurityException;

public final class SymmetricCipher {
    private final Aead aead;

    SymmetricCipher(Aead aead) {
        this.aead = aead;
    }

    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return aead.encrypt(plaintext, associatedData);
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return aead.decrypt(ciphertext, associatedData);
    }
}
