// Stand-in for library functions that the decompiled code calls under the merged name NavigationComponents:
// each member forwards to the real function it stands for.
package unnamed;

import kotlin.enums.EnumEntriesKt;

public final class NavigationComponents {
    private NavigationComponents() {
    }

    /** kotlin.enums.enumEntries(values). */
    public static <E extends Enum<E>> EntryList<E> entriesOf(E[] values) {
        return new EntryList<>(EnumEntriesKt.enumEntries(values));
    }
}
