package com.ixlerix.app.ui.screens.squads

import kotlin.jvm.internal.Lambda

/** Default content type for lazy-list items: every item has none (`null`). */
internal object ItemDefaultContentTypeLambda : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
