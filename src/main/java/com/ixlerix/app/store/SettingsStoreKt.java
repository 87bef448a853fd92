/*
 * Package code reaches the settings store only through getDataStore, which passes the context as
 * the delegate's receiver and the single property reference as the property. Every caller
 * therefore goes through the one delegate held in a static field.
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
 * Holds the "ixlerix_settings" preferences DataStore for each context through a property delegate.
 */
public final class SettingsStoreKt {
    static final KProperty[] $$delegatedProperties = {new PropertyReference(SettingsStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    private static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStore$delegate = NavigationComponents.preferencesDataStore("ixlerix_settings");

    static final DataStore<Preferences> getDataStore(Context context) {
        return dataStore$delegate.getValue(context, $$delegatedProperties[0]);
    }
}
