// Stand-in for Android's DataStore delegate (androidx.datastore:datastore-preferences, Android only):
// the served preferences core does the storing, in the app's filesDir/datastore/<name>.preferences_pb.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty

private val stores = HashMap<String, DataStore<Preferences>>()

/** The DataStore named [name], one per file in the process, as the Android delegate keeps it. */
fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    ReadOnlyProperty { context, _ ->
        val file = File((context.applicationContext ?: context).filesDir, "datastore/$name.preferences_pb")
        synchronized(stores) {
            // Shared by path here; AndroidX rejects two active stores for one file.
            stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
        }
    }
