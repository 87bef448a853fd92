// Stand-in for library functions that the decompiled code calls under the merged name NavigationComponents:
// each member forwards to the real function it stands for.
package unnamed;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class NavigationComponents {
    private NavigationComponents() {
    }

    /** kotlin.enums.enumEntries(values). */
    public static <E extends Enum<E>> EntryList<E> entriesOf(E[] values) {
        return new EntryList<>(EnumEntriesKt.enumEntries(values));
    }

    /** kotlin.enums.enumEntries(values), typed as the real EnumEntries. */
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** androidx.datastore.preferences.preferencesDataStore(name). */
    public static PropertyDelegate preferencesDataStore(String name) {
        return PreferenceDataStoreDelegateKt.preferencesDataStore(name)::getValue;
    }
}
