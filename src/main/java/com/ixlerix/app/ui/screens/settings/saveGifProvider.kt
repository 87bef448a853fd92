/*
 * Forwards the provider string to SettingsStore.setGifProvider, suspending until stored.
 */
package com.ixlerix.app.ui.screens.settings

import com.ixlerix.app.store.SettingsStore

internal suspend fun saveGifProvider(settings: SettingsStore, provider: String) {
    settings.setGifProvider(provider)
}
