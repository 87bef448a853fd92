package com.ixlerix.app.api

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Sign in and capture auth state. Returns null on success, or an error string. */
suspend fun BskyClient.signIn(
    handle: String,
    appPassword: String,
): String? = withContext(Dispatchers.IO) {
    val cleanHandle = handle.trim()
    // Handle is checked after trimming, so whitespace-only input fails, but the password is sent
    // as given, untrimmed.
    if (cleanHandle.isEmpty() || appPassword.isEmpty()) return@withContext "Handle and app password are required"
    try {
        val response: HttpResponse =
            http.post("https://bsky.social/xrpc/com.atproto.server.createSession") {
                contentType(ContentType.Application.Json)
                setBody(
                    buildJsonObject {
                        put("identifier", cleanHandle)
                        put("password", appPassword)
                    },
                )
            }
        if (response.status == HttpStatusCode.OK) {
            val obj = response.body<JsonObject>()
            // The trimmed handle and the password are passed on along with the session JSON.
            applySession(obj, cleanHandle, appPassword)
            null
        } else {
            // On a non-OK status the server's "message" field is preferred; a missing field or an
            // unreadable body falls back to the status code, e.g. "Sign in failed (401)".
            val err =
                runCatching { response.body<JsonObject>()["message"]?.jsonPrimitive?.content }
                    .getOrNull() ?: "Sign in failed (${response.status.value})"
            err
        }
    } catch (e: Exception) {
        // Any exception, including a body that fails to parse after OK, becomes an error string,
        // so callers never see a throw.
        e.localizedMessage ?: "Network error"
    }
}
