package com.ixlerix.app.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

// Kotlin's view of the preferences DataStores held by DashboardStoreKt, SettingsStoreKt and
// SquadStoreKt, whose getters Kotlin cannot call with property syntax.

internal val Context.dashboardDataStore: DataStore<Preferences>
    get() = DashboardStoreKt.getDashboardDataStore(this)

/**
 * SettingsStore reads this one. A preferences file may have only one active DataStore in a
 * process, so each store keeps its own.
 */
internal val Context.dataStore: DataStore<Preferences>
    get() = SettingsStoreKt.getDataStore(this)

internal val Context.squadDataStore: DataStore<Preferences>
    get() = SquadStoreKt.getSquadDataStore(this)
