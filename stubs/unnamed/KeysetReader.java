// Stand-in for Tink's KeysetManager (the keyset that a builder loaded or created). The same name is
// also Firebase's NotificationParams (the fields of a message's bundle that make its notification):
// the messaging service reads a message through it.
package unnamed;

import android.os.Bundle;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

public final class KeysetReader {
    private final AndroidKeysetManager keysetManager;
    private final Bundle bundle;

    KeysetReader(AndroidKeysetManager keysetManager) {
        this.keysetManager = keysetManager;
        this.bundle = null;
    }

    public KeysetReader(Bundle bundle) {
        this.keysetManager = null;
        this.bundle = bundle;
    }

    public KeysetHandle getKeysetHandle() throws java.security.GeneralSecurityException {
        return new KeysetHandle(keysetManager.getKeysetHandle());
    }

    /** Whether a message's bundle carries a notification payload (Firebase marks it "gcm.n.e" = "1"). */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    public String getString(String key) {
        return bundle.getString(key);
    }
}
