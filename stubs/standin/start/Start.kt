// The start: stands in for the phone, its touch screen, its picker and its push service. It starts the
// stand-in servers (Bluesky, the app's backend, Klipy, YouTube), loads the Bluesky, backend and YouTube
// stand-ins from a data file, points the app's hosts at them, launches MainActivity in Robolectric and prints the
// screen; then it reads commands from standard input, one a line, printing the screen after each (see `help`).
// Run: mvn -B -ntp -q test-compile exec:java [-Dstart.data=FILE] [-Dstart.wide=true]
package standin.start

import org.junit.runner.JUnitCore
import standin.backend.BackendServer
import standin.bluesky.BlueskyServer
import standin.klipy.KlipyServer
import standin.youtube.YouTubeServer
import java.io.File
import kotlin.system.exitProcess

object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val bluesky = BlueskyServer().start()
        val data = File(System.getProperty("start.data") ?: "stubs/standin/start/world.json").readText()
        val backend = BackendServer(bluesky.url).start()
        World.load(bluesky, backend, data)
        val klipy = KlipyServer().start()
        val youtube = YouTubeServer(data).start()
        System.setProperty("ixlerix.bsky.url", bluesky.url)
        System.setProperty("ixlerix.backend.url", backend.url)
        System.setProperty("ixlerix.updates.url", backend.url)
        System.setProperty("ixlerix.klipy.url", klipy.url)
        System.setProperty("ixlerix.youtube.url", youtube.url)
        val result = JUnitCore().run(Session::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
