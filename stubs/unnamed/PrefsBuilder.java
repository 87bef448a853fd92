// Stand-in for Tink's AndroidKeysetManager.Builder, with the fields security-crypto sets; build()
// hands on to the real builder of tink-android.
package unnamed;

import android.content.Context;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class PrefsBuilder {
    public KeyTemplate keyTemplate;
    public Context context;
    public String keysetName;
    public String prefFileName;
    public String masterKeyUri;

    public KeysetHolder build() throws GeneralSecurityException, IOException {
        AndroidKeysetManager manager = new AndroidKeysetManager.Builder()
                .withSharedPref(context, keysetName, prefFileName)
                .withKeyTemplate(keyTemplate)
                .withMasterKeyUri(masterKeyUri)
                .build();
        return new KeysetHolder(new KeysetReader(manager));
    }
}
