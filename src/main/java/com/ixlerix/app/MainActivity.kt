package com.ixlerix.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.store.AppearanceSync
import com.ixlerix.app.store.BillingManager
import com.ixlerix.app.store.SettingsStore
import com.ixlerix.app.store.SquadStore
import com.ixlerix.app.store.TagGroupStore
import com.ixlerix.app.ui.IxleRixNavGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.SystemBarAppearance

/**
 * The app's one activity. The splash theme gives way to the app's; the content is the navigation graph
 * in the theme the settings choose (mode and synced accent colour) and the window's width class. A
 * pushed post's link (the "deeplink_uri" extra) opens its thread. Start-up loads the squads and, once
 * a session is held, pulls the synced appearance, squads and tag groups and refreshes Pro.
 */
class MainActivity : ComponentActivity() {
    private val deepLink = mutableStateOf<String?>(null)
    /**
     * The SupervisorJob means one failing child does not cancel the scope or the other work in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must come before super.onCreate, so the window is built with the app theme and
        // not the splash theme.
        setTheme(R.style.Theme_IxleRix)
        super.onCreate(savedInstanceState)
        // Only the launching intent's link is read here. Later links arrive through onNewIntent.
        deepLink.value = intent.getStringExtra(EXTRA_DEEPLINK)
        setContent {
            val settings = remember { SettingsStore.get() }
            val theme by settings.themeFlow.collectAsState("system")
            val accent by settings.accentFlow.collectAsState(null)
            // The theme is dark only for "dark", or for "system" while the device is in dark mode.
            // Any other stored value gives light.
            val dark = theme == "dark" || (theme == "system" && isSystemInDarkTheme())
            // parseColor returns a signed ARGB Int. Masking the Long keeps the 32-bit ARGB value
            // that Color(Long) expects: "#FF0000" gives -65536, and the mask turns it into
            // 0xFFFF0000. A malformed hex gives null, which means the default scheme.
            val primary = accent?.let { runCatching { Color(android.graphics.Color.parseColor(it).toLong() and 0xFFFFFFFF) }.getOrNull() }
            val colors = when {
                primary == null -> if (dark) darkColorScheme() else lightColorScheme()
                dark -> darkColorScheme(primary = primary)
                else -> lightColorScheme(primary = primary)
            }
            // Dark status and navigation bar icons on a light theme, light ones on a dark theme.
            LaunchedEffect(dark) {
                // insetsController and its bar appearance calls exist only from API 30. Older
                // devices keep the bar icons the theme sets.
                if (Build.VERSION.SDK_INT >= 30) window.insetsController?.let {
                    if (dark) {
                        SystemBarAppearance.clearLightStatusBars(it)
                        SystemBarAppearance.clearLightNavigationBars(it)
                    } else {
                        SystemBarAppearance.setLightStatusBars(it)
                        SystemBarAppearance.setLightNavigationBars(it)
                    }
                }
            }
            MaterialTheme(colorScheme = colors) {
                IxleRixNavGraph(widthSizeClass = calculateWindowSizeClass(this).widthSizeClass, deepLink = deepLink)
            }
        }
        if (Build.VERSION.SDK_INT >= 33 &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // From API 33, posting notifications needs this runtime grant. Earlier versions grant
            // it at install.
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_NOTIFICATIONS)
        }
        // The work is launched after setContent, so the UI shows without waiting on disk or
        // network.
        startUp()
    }

    /** A notification tapped while the activity is on top comes here (singleTop). */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A null extra leaves the current link in place rather than clearing it.
        intent.getStringExtra(EXTRA_DEEPLINK)?.let { deepLink.value = it }
    }

    private fun startUp() = scope.launch {
        SquadStore.get().load()
        val client = BskyClient.get()
        // Signed out, the syncs wait for the sign-in.
        while (!client.ensureFreshToken()) delay(1_000)
        client.currentDid?.let { BillingManager.get().refreshWebEntitlement(it) }
        // Each sync is wrapped on its own, so one failure does not skip the ones after it.
        runCatching { AppearanceSync.syncFromBackend() }
        runCatching { SquadStore.get().syncFromBackend() }
        runCatching { TagGroupStore.get().syncFromBackend() }
    }

    override fun onDestroy() {
        // This cancels a pending sign-in wait and any running syncs, so none of them outlives the
        // activity.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_DEEPLINK = "deeplink_uri"
        private const val REQUEST_NOTIFICATIONS = 1
    }
}
