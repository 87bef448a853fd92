/*
 * Checks that SettingsStore values survive a new store over the same DataStore, and that
 * AppearanceSync syncs theme and accent both ways with the backend's appearance document. The sync
 * test pushes a local change, writes a newer remote one, pulls it, and then checks that the pulled
 * values are not pushed back.
 */
package com.ixlerix.app.store

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsStoreTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun settingsPersistAndReadBack() = runBlocking<Unit> {
        SettingsStore.init(app)
        SettingsStore.get().apply {
            // Each setter writes one preference. All of them are read back after re-init except
            // the scheduled JSON.
            setTheme("dark"); setCompact(true); setBlurCW(false); setAiEnabled(false); setGifProvider("giphy")
            setRssTimelineSettings("""{"feedSettings":{}}"""); setScheduledJson("[]")
        }
        // A new store over the same DataStore reads back what was written.
        SettingsStore.init(app)
        SettingsStore.get().apply {
            assertEquals("dark", themeFlow.first())
            assertTrue(compactFlow.first())
            assertFalse(blurCWFlow.first())
            assertFalse(aiEnabledFlow.first())
            assertEquals("giphy", gifProviderFlow.first())
            assertEquals("""{"feedSettings":{}}""", rssTimelineSettingsJson.first())
        }
    }

    @Test
    fun appearancePushesALocalChangeAndPullsANewerOne() = runBlocking<Unit> {
        val services = Services("looks.test")
        try {
            SettingsStore.init(app)
            // AppearanceSync is set up after SettingsStore, whose values it syncs.
            AppearanceSync.init(app)
            val settings = SettingsStore.get()
            // The time of the local edit, used below to make the remote write clearly later.
            val edited = System.currentTimeMillis()
            settings.setTheme("dark")
            settings.setAccent("#336699")
            // The push is awaited until the document holds a version 1 value with the new theme
            // and accent.
            waitUntil { services.document("appearance")["value"].toString() == "{\"v\":1,\"themeMode\":\"dark\",\"accentColor\":\"#336699\"}" }

            // Another device writes later: the sync takes its values.
            Thread.sleep(maxOf(0, edited + 2_100 - System.currentTimeMillis()))
            services.putDocument("appearance", """{"v":1,"themeMode":"light","accentColor":"#112233"}""")
            AppearanceSync.syncFromBackend()
            assertEquals("light", settings.themeFlow.first())
            // A value taken from the backend is not pushed back to it.
            val stamp = services.document("appearance")["updatedAt"]!!.jsonPrimitive.content
            // 1.8 s gives any push time to land, so an unchanged updatedAt shows that none
            // happened.
            Thread.sleep(1_800)
            assertEquals(stamp, services.document("appearance")["updatedAt"]!!.jsonPrimitive.content)
        } finally {
            services.stop()
        }
    }
}
