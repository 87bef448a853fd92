/*
 * Forwards the flag to SettingsStore.setAiEnabled, suspending until it returns.
 */
package com.ixlerix.app.ui.screens.settings

import com.ixlerix.app.store.SettingsStore

internal suspend fun saveAiEnabled(settings: SettingsStore, enabled: Boolean) {
    settings.setAiEnabled(enabled)
}
