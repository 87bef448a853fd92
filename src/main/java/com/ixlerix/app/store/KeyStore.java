/*
 * Stores the handle, password, PDS host, refresh JWT and FCM token as strings in an encrypted
 * preferences file. Every public load, save and clear call goes through prefs. On each call, prefs
 * validates the master key spec, creates the Keystore master key if it is absent, registers the
 * cipher primitives, loads the name and value keysets, and wraps the private file. Failures reach
 * callers as unchecked throws through rethrow, and writes use apply, so they return before
 * reaching disk.
 */
package com.ixlerix.app.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import java.security.GeneralSecurityException;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import unnamed.KeyEntry;
import unnamed.KeysetHolder;
import unnamed.StringUtils;
import unnamed.DeterministicCipher;
import unnamed.RegistrationEntry;
import unnamed.ConfigHolder;
import unnamed.KeysetReader;
import unnamed.RegistrationState;
import unnamed.ComparisonUtils;
import unnamed.Diagnostics;
import unnamed.CryptoRegistry;
import unnamed.SymmetricCipher;
import unnamed.CryptoInit;
import unnamed.Preconditions;
import unnamed.EncryptedPreferences;
import unnamed.ComposerError;
import unnamed.KeystoreLock;
import unnamed.AeadConfig;
import unnamed.PrefsBuilder;
import unnamed.KeysetHandle;

/**
 * Encrypted secret storage backed by encrypted shared preferences, whose
 * master key lives in the Android Keystore.
 */
public final class KeyStore {
    public static final int $stable = 0;

    private static final String FILE_NAME = "ixlerix_secure_prefs";

    private static final String KEY_HANDLE = "bsky_handle";

    private static final String KEY_PASSWORD = "bsky_password";

    private static final String KEY_PDS_HOST = "bsky_pds_host";

    private static final String KEY_REFRESH_JWT = "bsky_refresh_jwt";

    private static final String KEY_FCM_TOKEN = "fcm_token";

    /**
     * This is the single shared instance, with a private constructor and no fields, so every call
     * rebuilds the encrypted view from scratch.
     */
    public static final KeyStore INSTANCE = new KeyStore();

    private KeyStore() {
    }

    /**
     * Builds an AES-256 GCM spec under a fixed alias and runs it through the size, block mode,
     * purpose, padding and authentication checks before use. The spec built here passes each
     * check, so control reaches the keyset setup, while every rejecting branch calls a failure
     * helper and returns null.
     */
    private final SharedPreferences prefs(Context context) {
        try {
            context.getApplicationContext();
            // Purposes 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT, as the error text below states, and
            // the alias given here is the one that key generation and the keyset URIs later read
            // back.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            if (spec != null) {
                if (spec.getKeySize() != 256) {
                    String message = "invalid key size, want 256 bits got " + spec.getKeySize() + " bits";
                    throw new IllegalArgumentException(message);
                }
                if (Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                    if (spec.getPurposes() != 3) {
                        String message = "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                                + spec.getPurposes();
                        throw new IllegalArgumentException(message);
                    }
                    if (Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                        // Authentication is accepted only with a validity window of at least one
                        // second, because a duration below one means per-operation authentication,
                        // which is refused here.
                        if (spec.isUserAuthenticationRequired()
                                && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                            ComposerError.failArgument("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                            return null;
                        }
                        // Create the master key in the Android Keystore if it does not exist yet.
                        synchronized (KeystoreLock.LOCK) {
                            String keystoreAlias = spec.getKeystoreAlias();
                            java.security.KeyStore keyStore = java.security.KeyStore.getInstance("AndroidKeyStore");
                            keyStore.load(null);
                            // The master key is created only on first use, and later calls find
                            // the alias and reuse the same key.
                            if (!keyStore.containsAlias(keystoreAlias)) {
                                try {
                                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                    keyGenerator.init(spec);
                                    keyGenerator.generateKey();
                                } catch (ProviderException e) {
                                    String message = e.getMessage();
                                    throw new GeneralSecurityException(message, e);
                                }
                            }
                        }
                        String keystoreAlias = spec.getKeystoreAlias();
                        // Register the deterministic (key) and AEAD (value) primitives.
                        CryptoRegistry.registerConfig(ConfigHolder.DEFAULT);
                        if (!RegistrationState.isRestricted()) {
                            KeyEntry[] entries = {new KeyEntry(DeterministicCipher.class, 6)};
                            CryptoRegistry.registerKeyManager(new RegistrationEntry(AeadConfig.class, entries, 6), true);
                        }
                        CryptoInit.initialize();
                        Context applicationContext = context.getApplicationContext();
                        // Preference names are encrypted with AES256-SIV, values with AES256-GCM.
                        PrefsBuilder keyBuilder = new PrefsBuilder();
                        // Names use a deterministic cipher, so the same preference name always
                        // encrypts to the same stored name and lookups by name keep working.
                        keyBuilder.keyTemplate = ComparisonUtils.keyTemplate("AES256_SIV");
                        if (applicationContext != null) {
                            keyBuilder.context = applicationContext;
                            keyBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
                            keyBuilder.prefFileName = FILE_NAME;
                            String keyUri = StringUtils.concat("android-keystore://", keystoreAlias);
                            if (keyUri.startsWith("android-keystore://")) {
                                keyBuilder.masterKeyUri = keyUri;
                                KeysetHolder keyManager = keyBuilder.build();
                                KeysetHandle keyHandle;
                                // Reading the handle while holding the holder's own monitor
                                // serialises access to that holder's manager.
                                synchronized (keyManager) {
                                    keyHandle = ((KeysetReader) keyManager.manager).getKeysetHandle();
                                }
                                PrefsBuilder valueBuilder = new PrefsBuilder();
                                // Values get AES256-GCM authenticated encryption from a keyset
                                // separate from the one used for names.
                                valueBuilder.keyTemplate = ComparisonUtils.keyTemplate("AES256_GCM");
                                valueBuilder.context = applicationContext;
                                valueBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
                                valueBuilder.prefFileName = FILE_NAME;
                                String valueUri = StringUtils.concat("android-keystore://", keystoreAlias);
                                if (valueUri.startsWith("android-keystore://")) {
                                    valueBuilder.masterKeyUri = valueUri;
                                    KeysetHolder valueManager = valueBuilder.build();
                                    KeysetHandle valueHandle;
                                    synchronized (valueManager) {
                                        valueHandle = ((KeysetReader) valueManager.manager).getKeysetHandle();
                                    }
                                    // Names go through the SIV primitive and values through the
                                    // GCM one, and swapping them would break lookups by name.
                                    DeterministicCipher keyCipher = (DeterministicCipher) keyHandle.getPrimitive(DeterministicCipher.class);
                                    SymmetricCipher valueCipher = (SymmetricCipher) valueHandle.getPrimitive(SymmetricCipher.class);
                                    // The file is private; callers receive a wrapper that encrypts
                                    // names and values around this file.
                                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
                                    // The wrapper takes the value cipher before the key cipher,
                                    // which is the reverse of the order in which they are built
                                    // above.
                                    return new EncryptedPreferences(sharedPreferences, valueCipher, keyCipher);
                                }
                                ComposerError.failArgument("key URI must start with android-keystore://");
                                return null;
                            }
                            ComposerError.failArgument("key URI must start with android-keystore://");
                            return null;
                        }
                        ComposerError.failArgument("need an Android context");
                        return null;
                    }
                    Preconditions.failWithDetail("invalid padding mode, want NoPadding got ",
                            Arrays.toString(spec.getEncryptionPaddings()));
                    return null;
                }
                Preconditions.failWithDetail("invalid block mode, want GCM got ", Arrays.toString(spec.getBlockModes()));
                return null;
            }
            Diagnostics.fail("KeyGenParameterSpec was null after build() check");
            return null;
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from the Keystore or from keyset loading,
            // leaves prefs unchecked, so callers of load, save and clear see a thrown exception
            // rather than a null.
            throw rethrow(thrown);
        }
    }

    public final void clear(Context context) {
        // Clears every entry through the encrypted editor, and apply returns before the write
        // reaches disk.
        prefs(context).edit().clear().apply();
    }

    public final String loadFcmToken(Context context) {
        // Each load method returns null when its entry was never saved.
        return prefs(context).getString(KEY_FCM_TOKEN, null);
    }

    public final String loadHandle(Context context) {
        return prefs(context).getString(KEY_HANDLE, null);
    }

    public final String loadPassword(Context context) {
        return prefs(context).getString(KEY_PASSWORD, null);
    }

    public final String loadPdsHost(Context context) {
        return prefs(context).getString(KEY_PDS_HOST, null);
    }

    public final String loadRefreshJwt(Context context) {
        return prefs(context).getString(KEY_REFRESH_JWT, null);
    }

    public final void saveFcmToken(Context context, String token) {
        // The messaging service calls this with each new token, and the new token overwrites the
        // previous one.
        prefs(context).edit().putString(KEY_FCM_TOKEN, token).apply();
    }

    public final void saveHandle(Context context, String handle) {
        prefs(context).edit().putString(KEY_HANDLE, handle).apply();
    }

    public final void savePassword(Context context, String password) {
        prefs(context).edit().putString(KEY_PASSWORD, password).apply();
    }

    public final void savePdsHost(Context context, String host) {
        prefs(context).edit().putString(KEY_PDS_HOST, host).apply();
    }

    public final void saveRefreshJwt(Context context, String jwt) {
        prefs(context).edit().putString(KEY_REFRESH_JWT, jwt).apply();
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at the call site T is inferred as
        // RuntimeException and a checked throwable passes without a throws clause. The method
        // never returns normally.
        throw (T) thrown;
    }
}
