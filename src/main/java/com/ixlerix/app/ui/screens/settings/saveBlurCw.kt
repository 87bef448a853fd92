/*
 * Forwards the flag to SettingsStore.setBlurCW, suspending until it returns.
 */
package com.ixlerix.app.ui.screens.settings

import com.ixlerix.app.store.SettingsStore

internal suspend fun saveBlurCw(settings: SettingsStore, blur: Boolean) {
    settings.setBlurCW(blur)
}
