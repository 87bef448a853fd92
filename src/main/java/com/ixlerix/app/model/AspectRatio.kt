/*
 * Holds a width and height and derives their proportion.
 */
package com.ixlerix.app.model

data class AspectRatio(val width: Float, val height: Float) {
    /**
     * A height of zero or below yields 1; for example, 1920 by 1080 gives about 1.78.
     */
    val ratio: Float get() = if (height > 0) width / height else 1f
}
