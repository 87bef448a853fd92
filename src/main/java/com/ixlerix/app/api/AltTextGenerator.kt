package com.ixlerix.app.api

import android.content.Context
import android.net.Uri
import android.util.Base64
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Suggests a title and alt text for a picked image through the app's backend, which asks an AI
 * service. Only used while AI features are on.
 */
object AltTextGenerator {
    /** The JVM property ixlerix.backend.url points the backend at another host. */
    private val endpoint: String
        get() = (System.getProperty("ixlerix.backend.url") ?: "https://backend.example") + "/api/ai/alt-text"

    /** The suggestion for the image, or null on any failure. */
    suspend fun generate(context: Context, imageUri: Uri): AltTextResult? = withContext(Dispatchers.IO) {
        runCatching {
            // An unreadable URI gives null. The whole image is read into memory and sent as one
            // base64 string, so request size grows with the image.
            val bytes = context.contentResolver.openInputStream(imageUri)?.use { it.readBytes() } ?: return@runCatching null
            val client = BskyClient.get()
            // With no valid session there is no token, and no request is made.
            val token = client.freshAccessJwt() ?: return@runCatching null
            val response = client.http.post(endpoint) {
                header("Authorization", "Bearer $token")
                contentType(ContentType.Application.Json)
                // NO_WRAP keeps the base64 on one line, with no newlines inside the JSON string.
                setBody(buildJsonObject { put("image", Base64.encodeToString(bytes, Base64.NO_WRAP)) })
            }
            if (response.status != HttpStatusCode.OK) return@runCatching null
            val body = Json.parseToJsonElement(response.bodyAsText()).jsonObject
            // A missing key, an object or array value, or JSON null gives a null field rather than
            // a failure.
            AltTextResult(
                title = (body["title"] as? JsonPrimitive)?.contentOrNull,
                altText = (body["altText"] as? JsonPrimitive)?.contentOrNull,
            )
        }.getOrNull()
    }
}
