package com.ixlerix.app.ui.screens.timeline

import com.ixlerix.app.model.FeedFilter
import org.json.JSONObject

/**
 * Serializable as a JSON object; filter is stored by enum name and a missing "filter" field reads
 * back as "ALL".
 */
data class FeedTab(val key: String, val label: String, val type: String, val value: String, val filter: FeedFilter = FeedFilter.ALL) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("key", key); put("label", label); put("type", type); put("value", value); put("filter", filter.name)
    }

    companion object {
        fun fromJson(json: JSONObject): FeedTab = FeedTab(
            json.getString("key"), json.getString("label"), json.getString("type"), json.getString("value"),
            FeedFilter.fromKey(json.optString("filter", "ALL"))
        )
    }
}
