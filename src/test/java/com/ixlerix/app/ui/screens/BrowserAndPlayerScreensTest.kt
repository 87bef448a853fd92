/*
 * Drives the in-app browser, the video player and the YouTube player screens inside a NavScreen
 * host, each opened on top of the main route so that Back must pop to it. open builds a fresh host
 * and navigates to the encoded route. view digs the platform view out of the Compose layout tree.
 * back taps the button and waits until the main page's route text shows. Checks go through
 * Robolectric shadows of WebView and the activity, and through the ExoPlayer instance itself.
 */
package com.ixlerix.app.ui.screens

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.ui.PlayerView
import androidx.navigation.compose.composable
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.screens.browser.WebViewScreen
import com.ixlerix.app.ui.screens.video.VideoPlayerScreen
import com.ixlerix.app.ui.screens.video.YouTubePlayerScreen
import com.ixlerix.app.util.YouTubeUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowserAndPlayerScreensTest {
    private lateinit var screen: NavScreen

    /** Opens [route] over the main route's page in a NavHost holding the browser and the players. */
    private fun open(route: String) {
        // Dest.Main is passed among the others so its page shows its route as text, which back()
        // looks for.
        screen = NavScreen(Dest.Main.route, listOf(Dest.Main)) { nav ->
            composable(Dest.Browser.route) { WebViewScreen(it.arguments!!.getString("url")!!, nav) }
            composable(Dest.VideoPlayer.route) { VideoPlayerScreen(it.arguments!!.getString("url")!!, nav) }
            composable(Dest.YouTube.route) { YouTubePlayerScreen(it.arguments!!.getString("videoId")!!, nav) }
        }
        screen.nav.navigate(route)
        // Navigation settles only while the main looper runs, so waitFor pumps it until the route
        // differs from the start.
        screen.waitFor { screen.route != Dest.Main.route }
    }

    /**
     * Takes the first layout node whose attached view is a T; on failure the error carries the
     * whole tree dump.
     */
    private inline fun <reified T> view(): T =
        screen.root.first { it.view is T }?.view as? T ?: error("No ${T::class.simpleName} on:\n${screen.root.dump()}")

    private fun back() {
        screen.root.tap("Back")
        screen.waitFor { screen.root.find(Dest.Main.route) != null }
    }

    @Test
    fun browserLoadsTheDecodedUrlAndBackPops() {
        // The space, the query and the non-ASCII letter check that the url survives route encoding
        // and comes back decoded, unchanged.
        val url = "https://example.com/a page?q=1&r=é"
        open(Dest.Browser.go(url))
        assertEquals(url, shadowOf(view<WebView>()).lastLoadedUrl)
        assertNotNull(screen.root.find(url))
        back()
    }

    @Test
    fun videoPlayerPlaysTheUrlAndIsReleasedOnLeaving() {
        val url = "https://video.example/watch/playlist.m3u8?token=a b"
        open(Dest.VideoPlayer.go(url))
        val player = view<PlayerView>().player as ExoPlayerImpl
        assertEquals(url, player.currentMediaItem!!.uri)
        assertTrue(player.playWhenReady)
        back()
        // The player reference taken before leaving is checked afterwards: popping the screen must
        // release it.
        assertTrue(player.isReleased)
    }

    @Test
    fun youTubeEmbedsTheVideoAndOpensInYouTube() {
        open(Dest.YouTube.go("https://youtu.be/dQw4w9WgXcQ"))
        // The embed url is built from the id taken out of the short link, with true as the second
        // argument.
        assertEquals(YouTubeUrl.embedUrl("dQw4w9WgXcQ", true), shadowOf(view<WebView>()).lastLoadedUrl)
        screen.root.tap("Open in YouTube")
        // The shadow records the started VIEW intent instead of launching anything.
        val intent = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=dQw4w9WgXcQ"), intent.data)
        back()
    }
}
