/*
 * Forwards the flag to SettingsStore.setCompact, suspending until it returns.
 */
package com.ixlerix.app.ui.screens.settings

import com.ixlerix.app.store.SettingsStore

internal suspend fun saveCompact(settings: SettingsStore, compact: Boolean) {
    settings.setCompact(compact)
}
