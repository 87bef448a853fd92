/*
 * Immutable key/value pair that also holds next and prev links, so entries can be chained into a
 * doubly linked list.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry<K, V> implements Map.Entry<K, V> {
    public final K key;
    /**
     * The constructor does not set this or prev, so both stay null until the entry is linked.
     */
    public LinkedEntry<K, V> next;
    public LinkedEntry<K, V> prev;
    public final V value;

    public LinkedEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Map.Entry with an equal key and value is equal, as hashCode follows Map.Entry's.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // A null key or value would throw NullPointerException here, so entries need non-null key
        // and value.
        return this.key.equals(entry.getKey()) && this.value.equals(entry.getValue());
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public final V getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // The XOR matches Map.Entry's hashCode formula for non-null key and value, so equal
        // entries from other maps hash alike.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final V setValue(V v) {
        // The value is final, so any attempt to replace it fails.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
