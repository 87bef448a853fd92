// The start's session on the Robolectric host: MainActivity launched as the launcher does (narrow, or
// wide with -Dstart.wide=true), then one command a line from standard input, the screen printed after
// each. The picker, the notification shade and Firebase's delivery of pushes are played here.
package standin.start

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.google.firebase.messaging.FirebaseMessagingService
import com.ixlerix.app.MainActivity
import com.ixlerix.app.api.BskyClient
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class Session {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val root: LayoutNode get() = ComposeView.of(activity).root

    @Test
    fun run() {
        if (System.getProperty("start.wide") == "true") RuntimeEnvironment.setQualifiers("w1000dp-h800dp")
        launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Firebase gives the app its registration token on the first start.
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", UUID.randomUUID().toString()))
        // Every permission the app requests is granted at once, where Android would show a dialog
        // the user could refuse.
        shadowOf(activity).lastRequestedPermission?.let { request ->
            println("The app asks for ${request.requestedPermissions.joinToString()}: allowed.")
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            shadowOf(activity).nextStartedActivity
        }
        screen()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            try {
                if (!command(line.substringBefore(' '), line.substringAfter(' ', "").trim())) break
            } catch (e: Throwable) {
                println("! " + (e.message ?: e.toString()).lineSequence().first())
            }
            if (activity.isFinishing) println("The app is closed; `notifications N` opens it again.") else screen()
        }
    }

    private fun launch(intent: Intent) {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup()
    }

    private fun command(name: String, arg: String): Boolean {
        when (name) {
            "tap" -> pick(arg).upward { it.clickAction }!!()
            "type" -> {
                val (field, text) = arg.split(" = ", limit = 2).also { require(it.size == 2) { "type FIELD = TEXT" } }
                pick(field).upward { node -> node.onValueChange.takeIf { node.enabled } }!!(text)
            }
            "drag" -> {
                val parts = arg.split(' ')
                root.drag(parts.dropLast(2).joinToString(" "), Offset(parts[parts.size - 2].toFloat(), parts.last().toFloat()))
            }
            "back" -> activity.onBackPressed()
            // Without TEXT: what opened last over the screen, the first list that pulls to refresh.
            "dismiss" -> if (arg.isEmpty()) all { it.onDismissRequest != null }.last().onDismissRequest!!() else root.dismiss(arg)
            "refresh" -> if (arg.isEmpty()) all { it.onRefresh != null }.first().onRefresh!!() else root.refresh(arg)
            "wait" -> when {
                arg.isEmpty() -> run(2_000)
                arg.toLongOrNull() != null -> run(arg.toLong() * 1_000)
                else -> until(15_000) { root.find(arg) != null }.also { check(it) { "\"$arg\" did not show" } }
            }
            "show" -> {}
            "pick" -> pickFiles(arg.split(' ').filter { it.isNotEmpty() }.map { File(it) })
            "push" -> push(Json.parseToJsonElement(arg).jsonObject)
            "notifications" -> notifications(arg.toIntOrNull())
            "synced" -> synced()
            "quit", "exit" -> return false
            else -> println("Commands: tap TEXT[#N], type FIELD[#N] = TEXT, drag TEXT DX DY, back, dismiss [TEXT], refresh [TEXT], " +
                "wait [TEXT|SECONDS], show, pick FILE..., push {\"notification\":{...},\"data\":{...}}, notifications [N], synced, quit")
        }
        return true
    }

    /** The node showing TEXT (or of that kind, "FloatingActionButton"); "TEXT#N" takes the Nth of them. */
    private fun pick(arg: String): LayoutNode {
        val text = arg.substringBeforeLast('#').takeIf { arg.substringAfterLast('#', "").toIntOrNull() != null } ?: arg
        val index = if (text == arg) 1 else arg.substringAfterLast('#').toInt()
        val shown = { n: LayoutNode -> listOfNotNull(n.text, n.description, n.value) }
        val matches = all { text in shown(it) }.ifEmpty { all { n -> shown(n).any { text in it } } }.ifEmpty { all { it.kind == text } }
        return matches.getOrNull(index - 1) ?: error("No node shows \"$arg\"")
    }

    private fun all(match: (LayoutNode) -> Boolean): List<LayoutNode> {
        val found = ArrayList<LayoutNode>()
        fun walk(n: LayoutNode) {
            if (match(n)) found += n
            n.children.forEach(::walk)
        }
        walk(root)
        return found
    }

    private fun <T> LayoutNode.upward(take: (LayoutNode) -> T?): T? =
        generateSequence(this) { it.parent }.firstNotNullOfOrNull(take) ?: error("Nothing there takes that")

    /** Answers the picker the app opened with [files], as the system's picker gives them back. */
    private fun pickFiles(files: List<File>) {
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("No picker is open")
        files.forEach { require(it.isFile) { "No file $it" } }
        val uris = files.map { Uri.fromFile(it.absoluteFile) }
        val data = Intent().setData(uris.firstOrNull())
        if (uris.size > 1) {
            data.clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        }
        shadowOf(activity).callOnActivityResult(request.requestCode, if (uris.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
    }

    /** Delivers a message as Firebase does: its notification and data in the bundle of a MESSAGING_EVENT. */
    private fun push(message: JsonObject) {
        val bundle = Bundle()
        // The sender and message id are made up here, where Firebase takes them from the real
        // message.
        bundle.putString("from", "ixlerix")
        bundle.putString("google.message_id", UUID.randomUUID().toString())
        (message["data"] as? JsonObject)?.forEach { (key, value) -> bundle.putString(key, value.jsonPrimitive.content) }
        (message["notification"] as? JsonObject)?.let { notification ->
            bundle.putString("gcm.n.e", "1")
            notification.forEach { (key, value) -> bundle.putString("gcm.notification.$key", value.jsonPrimitive.content) }
        }
        deliver(Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(bundle))
    }

    /** Starts the app's messaging service (the one the manifest registers for MESSAGING_EVENT) with [intent]. */
    private fun deliver(intent: Intent) {
        val events = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.packageName)
        val service = app.packageManager.queryIntentServices(events, 0).firstOrNull()?.serviceInfo ?: error("No messaging service")
        Robolectric.buildService(Class.forName(service.name).asSubclass(Service::class.java), intent).create().startCommand(0, 1).destroy()
    }

    /** Lists the posted notifications, or taps the Nth: its intent reaches MainActivity, or starts it again. */
    private fun notifications(number: Int?) {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val posted = manager.activeNotifications.toList()
        if (number == null) {
            if (posted.isEmpty()) println("No notifications.")
            posted.forEachIndexed { i, sbn ->
                val extras = sbn.notification.extras
                println("${i + 1}. ${extras.getCharSequence("android.title")}: ${extras.getCharSequence("android.text")}")
            }
            return
        }
        val sbn = posted.getOrNull(number - 1) ?: error("No notification $number")
        val intent = shadowOf(sbn.notification.contentIntent).savedIntent
        if (sbn.notification.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(sbn.id)
        // Unlike Android, which sends the PendingIntent according to its own target and flags, the
        // intent here always goes to the running MainActivity, or relaunches MainActivity when
        // that one is finishing.
        if (activity.isFinishing) launch(intent) else controller.newIntent(intent)
    }

    /** Prints the backend's documents for the signed-in account, as another device would fetch them. */
    private fun synced() {
        val token = runBlocking { BskyClient.get().freshAccessJwt() } ?: error("Not signed in")
        listOf("appearance", "squads", "tagGroups").forEach { name ->
            val conn = URL(System.getProperty("ixlerix.backend.url") + "/api/userdata/" + name).openConnection() as HttpURLConnection
            conn.setRequestProperty("Authorization", "Bearer $token")
            val doc = Json.parseToJsonElement(conn.inputStream.bufferedReader().use { it.readText() }).jsonObject
            println("$name (${doc["updatedAt"]?.jsonPrimitive?.content ?: "never"}): ${doc["value"]}")
        }
    }

    /** Runs the app until the screen stays the same for a moment with no progress indicator on it. */
    private fun screen() {
        var last = ""
        var same = 0
        val end = System.currentTimeMillis() + 15_000
        while ((same < 8 || all { it.kind.endsWith("ProgressIndicator") }.isNotEmpty()) && System.currentTimeMillis() < end) {
            step()
            val now = root.dump()
            if (now == last) same++ else same = 0
            last = now
        }
        generateSequence { shadowOf(activity).nextStartedActivity }.forEach { println("Opened: ${it.action} ${it.dataString ?: it.type ?: ""}") }
        println("--- screen ---")
        print(last)
        println("--------------")
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    private fun run(ms: Long) = until(ms) { false }

    private fun until(ms: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            step()
            if (done()) return true
        }
        return false
    }
}
