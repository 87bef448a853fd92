/*
 * Holds the ordered list of extra timeline column keys. Companion.init creates one process-wide
 * instance from the application context, and get returns that instance or fails if init never ran.
 * The constructor loads the JSON array from preferences into a mutable state flow. Every change
 * then goes through save, which writes the new array and then replaces the flow value, so
 * extraKeys observers and the stored array stay in step.
 */
package com.ixlerix.app.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.IntIterator;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.ranges.RangesKt;
import unnamed.Icons;
import unnamed.ComposerError;
import unnamed.UpdateChangedFlags;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CollectionOps;
import unnamed.CollectionSizes;
import unnamed.ResultFailure;

/**
 * Keys of the extra timeline columns, persisted as a JSON array in shared
 * preferences and exposed as a state flow.
 */
public final class TimelineColumnsStore {
    public static final int $stable = 8;
    private static final String KEY_KEYS = "extra_column_keys";
    public static final int MAX_COLUMNS = 5;
    private static final String PREFS_NAME = "ixlerix_timeline_columns";
    public static final Companion Companion = new Companion(null);
    /**
     * Volatile, so the unsynchronised first check in init and get sees an instance published by
     * another thread.
     */
    private static volatile TimelineColumnsStore instance;
    /**
     * This is a read-only view of _extraKeys, and only save changes its value.
     */
    private final StateFlow extraKeys;
    private final MutableStateFlow _extraKeys;
    private final SharedPreferences prefs;

    public static final class Companion {
        public final void init(Context context) {
            if (TimelineColumnsStore.instance == null) {
                synchronized (this) {
                    if (TimelineColumnsStore.instance == null) {
                        // The application context is kept instead of the caller's, so an activity
                        // passed to init is not held by the singleton.
                        TimelineColumnsStore.instance = new TimelineColumnsStore(context.getApplicationContext(), null);
                    }
                }
            }
        }

        public final TimelineColumnsStore get() {
            TimelineColumnsStore timelineColumnsStore = TimelineColumnsStore.instance;
            if (timelineColumnsStore != null) {
                return timelineColumnsStore;
            }
            ComposerError.failState("TimelineColumnsStore.init() must be called before get()");
            return null;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private TimelineColumnsStore(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this._extraKeys = Icons.mutableStateFlow(load());
        this.extraKeys = UpdateChangedFlags.asStateFlow(this._extraKeys);
    }

    public TimelineColumnsStore(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    /** Adds a column key unless it is already present or four extra columns exist. */
    public final void add(String key) {
        // For example, with [a, b, c, d] stored, add(e) does nothing. With [a, b] stored, add(a)
        // does nothing and add(c) saves [a, b, c].
        if (!((List) _extraKeys.getValue()).contains(key) && ((List) _extraKeys.getValue()).size() < 4) {
            save(CollectionOps.plus((Collection) _extraKeys.getValue(), key));
        }
    }

    /** Companion.get, callable from Kotlin as TimelineColumnsStore.get. */
    public static TimelineColumnsStore get() {
        return Companion.get();
    }

    public final StateFlow getExtraKeys() {
        return extraKeys;
    }

    public final boolean has(String key) {
        return ((List) _extraKeys.getValue()).contains(key);
    }

    public final void remove(String key) {
        // Removing an absent key still saves an equal list, and the state flow does not emit in
        // that case because equal values are conflated.
        save(CollectionOps.minus((Iterable) _extraKeys.getValue(), key));
    }

    public final void reorder(int from, int to) {
        List<String> mutable = CollectionOps.toMutableList((Collection) _extraKeys.getValue());
        // Both indices must be valid positions in the current list, or nothing is saved. For
        // example, on [a, b, c], reorder(0, 2) removes a to leave [b, c], then inserts it at index
        // 2, giving [b, c, a].
        if (from >= 0 && from < mutable.size() && to >= 0 && to < mutable.size()) {
            mutable.add(to, mutable.remove(from));
            save(mutable);
        }
    }

    public final void toggle(String key) {
        // When the key is absent and four extras already exist, add ignores it, so toggle leaves
        // the list unchanged.
        if (has(key)) {
            remove(key);
        } else {
            add(key);
        }
    }

    /** Returns the stored keys, or an empty list when none are stored or they can't be parsed. */
    private final List<String> load() {
        String raw = prefs.getString(KEY_KEYS, null);
        if (raw == null) {
            return EmptyList.INSTANCE;
        }
        Object obj;
        try {
            JSONArray array = new JSONArray(raw);
            // Copies each array element, in order, into a new list sized to the array length.
            Iterable indices = RangesKt.until(0, array.length());
            ArrayList destination = new ArrayList(CollectionSizes.collectionSizeOrDefault(indices, 10));
            obj = destination;
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                int i = ((IntIterator) it).nextInt();
                destination.add(array.getString(i));
            }
        } catch (Throwable e) {
            // Any parse or element failure discards the partial result, so load returns the empty
            // list and corrupt data reads as no extra columns until the next save overwrites it.
            obj = new ResultFailure(e);
        }
        return (List) (obj instanceof ResultFailure ? EmptyList.INSTANCE : obj);
    }

    private final void save(List<String> keys) {
        JSONArray array = new JSONArray();
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            array.put(iterator.next());
        }
        // The preferences write is asynchronous through apply, while the flow update on the next
        // line takes effect immediately.
        prefs.edit().putString(KEY_KEYS, array.toString()).apply();
        _extraKeys.setValue(keys);
    }
}
