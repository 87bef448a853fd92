/*
 * A one-argument function that ignores its input and always returns null.
 */
package com.ixlerix.app.ui.screens.squads

import kotlin.jvm.internal.Lambda

object SquadCardNullLambda : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
