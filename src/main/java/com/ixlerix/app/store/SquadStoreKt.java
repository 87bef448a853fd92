package com.ixlerix.app.store;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import unnamed.PropertyDelegate;
import unnamed.PropertyReference;
import unnamed.DelegatedProperty;

import unnamed.NavigationComponents;

/**
 * Holds the "ixlerix_squads" preferences DataStore for each context through a property delegate.
 */
public final class SquadStoreKt {
    static final DelegatedProperty[] $$delegatedProperties = {new PropertyReference(SquadStoreKt.class, "squadDataStore", "getSquadDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    /**
     * This name is the file on disk; changing it leaves previously saved squad data behind.
     */
    private static final PropertyDelegate squadDataStore$delegate = NavigationComponents.preferencesDataStore("ixlerix_squads");

    static final DataStore<Preferences> getSquadDataStore(Context context) {
        return squadDataStore$delegate.getValue(context, $$delegatedProperties[0]);
    }
}
