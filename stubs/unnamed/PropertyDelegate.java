// Stand-in for kotlin.properties.ReadOnlyProperty as the decompiled DataStore delegates type it.
package unnamed;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.properties.ReadOnlyProperty;

public interface PropertyDelegate extends ReadOnlyProperty<Context, DataStore<Preferences>> {
}
