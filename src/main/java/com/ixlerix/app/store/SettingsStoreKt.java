package com.ixlerix.app.store;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import unnamed.PropertyDelegate;
import unnamed.PropertyReference;
import unnamed.DelegatedProperty;

import unnamed.NavigationComponents;

/**
 * Holds the "ixlerix_settings" preferences DataStore for each context through a property delegate.
 */
public final class SettingsStoreKt {
    static final DelegatedProperty[] $$delegatedProperties = {new PropertyReference(SettingsStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    /**
     * This name is the file on disk; changing it leaves previously saved settings behind.
     */
    private static final PropertyDelegate dataStore$delegate = NavigationComponents.preferencesDataStore("ixlerix_settings");

    static final DataStore<Preferences> getDataStore(Context context) {
        return dataStore$delegate.getValue(context, $$delegatedProperties[0]);
    }
}
