/*
 * Gives package code a preferences DataStore named "dashboard" for a Context:
 * getDashboardDataStore asks the static read-only delegate for its value, passing the context as
 * receiver and the property reference as the property being read.
 */
package com.ixlerix.app.store;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.properties.ReadOnlyProperty;
import unnamed.PropertyReference;
import kotlin.reflect.KProperty;

import unnamed.NavigationComponents;

public final class DashboardStoreKt {
    /**
     * Holds a single entry, which the getter reads at index 0.
     */
    static final KProperty[] $$delegatedProperties = {new PropertyReference(DashboardStoreKt.class, "dashboardDataStore", "getDashboardDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    private static final ReadOnlyProperty<Context, DataStore<Preferences>> dashboardDataStore$delegate = NavigationComponents.preferencesDataStore("dashboard");

    static final DataStore<Preferences> getDashboardDataStore(Context context) {
        return dashboardDataStore$delegate.getValue(context, $$delegatedProperties[0]);
    }
}
