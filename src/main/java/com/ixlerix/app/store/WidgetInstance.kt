/*
 * Converts a widget's id, kind and collapsed flag to and from a JSONObject, and fromJson fills
 * defaults for missing or bad fields.
 */
package com.ixlerix.app.store

import org.json.JSONObject
import java.util.UUID

data class WidgetInstance(
    val id: String = UUID.randomUUID().toString(),
    val kind: WidgetKind,
    val collapsed: Boolean = false,
) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("id", id)
        put("kind", kind.name)
        put("collapsed", collapsed)
    }

    companion object {
        fun fromJson(obj: JSONObject): WidgetInstance {
            // A missing or empty id gets a fresh random UUID.
            val id = obj.optString("id").ifEmpty { UUID.randomUUID().toString() }
            // An absent or unrecognised kind name falls back to CLOCK instead of throwing.
            val kind = runCatching { WidgetKind.valueOf(obj.getString("kind")) }.getOrDefault(WidgetKind.CLOCK)
            val collapsed = obj.optBoolean("collapsed", false)
            return WidgetInstance(id = id, kind = kind, collapsed = collapsed)
        }
    }
}
