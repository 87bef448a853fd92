/*
 * getSquadDataStore is the only package-level access point to the squad store. It calls the static
 * delegate's getValue with the context as receiver and the entry at index 0 of the
 * property-reference array, which holds just the reference describing squadDataStore.
 */
package com.ixlerix.app.store;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.properties.ReadOnlyProperty;
import unnamed.PropertyReference;
import kotlin.reflect.KProperty;

import unnamed.NavigationComponents;

/**
 * Holds the "ixlerix_squads" preferences DataStore for each context through a property delegate.
 */
public final class SquadStoreKt {
    static final KProperty[] $$delegatedProperties = {new PropertyReference(SquadStoreKt.class, "squadDataStore", "getSquadDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    private static final ReadOnlyProperty<Context, DataStore<Preferences>> squadDataStore$delegate = NavigationComponents.preferencesDataStore("ixlerix_squads");

    static final DataStore<Preferences> getSquadDataStore(Context context) {
        return squadDataStore$delegate.getValue(context, $$delegatedProperties[0]);
    }
}
