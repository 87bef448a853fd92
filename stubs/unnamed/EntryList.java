// Stand-in for kotlin.enums.EnumEntries under its renamed name: a read-only list of an enum's constants.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class EntryList<E> extends AbstractList<E> {
    private final List<E> entries;

    EntryList(List<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
