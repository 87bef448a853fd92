// Stand-in for security-crypto's MasterKeys key-generation lock (security-crypto is not served).
// A device has the Android keystore built in; here the first use of the lock installs the
// stand-in keystore provider (standin.device.AndroidKeyStoreProvider) so that the code can run.
package unnamed;

import standin.device.AndroidKeyStoreProvider;

public final class KeystoreLock {
    public static final Object LOCK = new Object();

    static {
        AndroidKeyStoreProvider.install();
    }

    private KeystoreLock() {
    }
}
