package com.ixlerix.app.store

import android.content.Context
import android.content.SharedPreferences
import com.ixlerix.app.BuildConfig
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The Pro entitlement. This build sells Pro through a web checkout on the app's backend; the
 * entitlement the backend reports for the account is kept on the device, so [hasPro] is right at
 * a cold start.
 */
class BillingManager private constructor(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The field is read from prefs at construction, so hasPro is right before the backend answers.
     * It is volatile because refreshWebEntitlement writes it on an IO thread.
     */
    @Volatile private var webPro = prefs.getBoolean(KEY_WEB_PRO, false)

    /** Debug builds only: Pro switched on for this device without a purchase. */
    var isDebugProOverridden: Boolean = BuildConfig.DEBUG && prefs.getBoolean(KEY_DEBUG_PRO, false)
        private set

    /**
     * The start value comes from the kept flags. publish recomputes the same OR after each change.
     */
    private val _hasPro = MutableStateFlow(webPro || isDebugProOverridden)
    val hasPro: StateFlow<Boolean> = _hasPro.asStateFlow()

    /** A checkout page for the plan ("yearly" or "monthly"), or null when none could be made. */
    suspend fun createWebCheckoutUrl(did: String, plan: String): String? = withContext(Dispatchers.IO) {
        runCatching {
            val conn = (URL("$backend/api/billing/checkout").openConnection() as HttpURLConnection).apply {
                // Both timeouts are ten seconds. A timeout throws, and runCatching turns it into
                // null.
                connectTimeout = 10_000; readTimeout = 10_000
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
            }
            try {
                conn.outputStream.use { it.write(JSONObject().put("did", did).put("plan", plan).toString().toByteArray()) }
                // Any status other than 200 gives null without reading the body.
                if (conn.responseCode != 200) return@runCatching null
                // A missing or empty "url" gives null.
                JSONObject(conn.inputStream.bufferedReader().use { it.readText() }).optString("url").ifEmpty { null }
            } finally {
                // disconnect runs on every path, including the early return and thrown exceptions.
                conn.disconnect()
            }
        }.getOrNull()
    }

    /** Asks the backend whether the account has bought Pro, and keeps the answer. */
    fun refreshWebEntitlement(did: String) {
        scope.launch {
            runCatching {
                // The DID is URL-encoded because it may hold characters such as colons: ":"
                // becomes "%3A".
                val url = "$backend/api/billing/entitlement?did=" + URLEncoder.encode(did, "UTF-8")
                val conn = (URL(url).openConnection() as HttpURLConnection).apply { connectTimeout = 10_000; readTimeout = 10_000 }
                try {
                    // An unreachable backend or an error leaves the kept entitlement as it was.
                    if (conn.responseCode != 200) return@runCatching
                    // A 200 body without "pro" counts as not Pro and replaces a kept true.
                    webPro = JSONObject(conn.inputStream.bufferedReader().use { it.readText() }).optBoolean("pro", false)
                    // apply writes in the background. The in-memory value and publish do not wait
                    // for it.
                    prefs.edit().putBoolean(KEY_WEB_PRO, webPro).apply()
                    publish()
                } finally {
                    conn.disconnect()
                }
            }
        }
    }

    fun debugTogglePro() {
        // Release builds ignore the toggle. The constructor also never reads the kept debug flag
        // in release.
        if (!BuildConfig.DEBUG) return
        isDebugProOverridden = !isDebugProOverridden
        prefs.edit().putBoolean(KEY_DEBUG_PRO, isDebugProOverridden).apply()
        publish()
    }

    private fun publish() {
        _hasPro.value = webPro || isDebugProOverridden
    }

    companion object {
        private const val PREFS = "ixlerix_billing"
        private const val KEY_WEB_PRO = "web_pro"
        private const val KEY_DEBUG_PRO = "debug_pro"

        /** The JVM property ixlerix.backend.url points the backend at another host. */
        private val backend: String get() = System.getProperty("ixlerix.backend.url") ?: "https://backend.example"

        @Volatile private var instance: BillingManager? = null

        fun init(context: Context) {
            // The application context keeps the singleton from holding an Activity. Each init
            // replaces the instance.
            instance = BillingManager(context.applicationContext ?: context)
        }

        /**
         * Throws IllegalStateException if it is used before init.
         */
        fun get(): BillingManager = checkNotNull(instance) { "BillingManager.init has not been called" }
    }
}
