package com.ixlerix.app.store

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/** The first value of the flow that satisfies [predicate], waiting at most [ms]. */
suspend fun <T> Flow<T>.await(ms: Long = 10_000, predicate: (T) -> Boolean): T = withTimeout(ms) { first(predicate) }

/** A loopback HTTP server answering each path with its page in [pages], 404 otherwise. */
class PageServer {
    val pages = ConcurrentHashMap<String, String>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            val body = pages[ex.requestURI.path]?.toByteArray()
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            ex.responseBody.use { if (body != null) it.write(body) }
        }
        start()
    }
    val url = "http://127.0.0.1:${http.address.port}"

    fun stop() = http.stop(0)
}
