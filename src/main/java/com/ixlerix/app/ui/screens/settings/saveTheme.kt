/*
 * Forwards the theme string to SettingsStore.setTheme, suspending until it returns.
 */
package com.ixlerix.app.ui.screens.settings

import com.ixlerix.app.store.SettingsStore

internal suspend fun saveTheme(settings: SettingsStore, theme: String) {
    settings.setTheme(theme)
}
