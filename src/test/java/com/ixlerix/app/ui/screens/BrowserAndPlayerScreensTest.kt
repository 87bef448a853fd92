package com.ixlerix.app.ui.screens

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowserAndPlayerScreensTest {
    private lateinit var activity: ComponentActivity
    private lateinit var screen: LayoutNode

    /** Opens [route] over a start page in a NavHost holding the browser and the players. */
    private fun open(route: String) {
        lateinit var nav: NavHostController
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") { Text("Start page") }
                composable(Dest.Browser.route) { WebViewScreen(it.arguments!!.getString("url")!!, nav) }
                composable(Dest.VideoPlayer.route) { VideoPlayerScreen(it.arguments!!.getString("url")!!, nav) }
                composable(Dest.YouTube.route) { YouTubePlayerScreen(it.arguments!!.getString("videoId")!!, nav) }
            }
        }
        screen = ComposeView.of(activity).root
        nav.navigate(route)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified T> view(): T = screen.first { it.view is T }?.view as? T ?: error("No ${T::class.simpleName} on:\n${screen.dump()}")

    private fun back() {
        screen.tap("Back")
        idle()
        assertNotNull(screen.find("Start page"))
    }

    @Test
    fun browserLoadsTheDecodedUrlAndBackPops() {
        val url = "https://example.com/a page?q=1&r=é"
        open(Dest.Browser.go(url))
        assertEquals(url, shadowOf(view<WebView>()).lastLoadedUrl)
        assertNotNull(screen.find(url))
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
        assertTrue(player.isReleased)
    }

    @Test
    fun youTubeEmbedsTheVideoAndOpensInYouTube() {
        open(Dest.YouTube.go("https://youtu.be/dQw4w9WgXcQ"))
        assertEquals(YouTubeUrl.embedUrl("dQw4w9WgXcQ", true), shadowOf(view<WebView>()).lastLoadedUrl)
        screen.tap("Open in YouTube")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=dQw4w9WgXcQ"), intent.data)
        back()
    }
}
