// Stand-in for Compose UI's Color: an ARGB colour (packed in the low 32 bits of value).
package androidx.compose.ui.graphics

/**
 * copy takes only alpha here; Compose's Color.copy also takes red, green and blue.
 */
class Color(val value: Long) {
    val alpha: Float get() = ((value shr 24) and 0xFF) / 255f

    fun copy(alpha: Float = this.alpha): Color =
        Color((value and 0xFFFFFF) or ((Math.round(alpha * 255) and 0xFF).toLong() shl 24))

    override fun equals(other: Any?) = other is Color && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "Color(#%08X)".format(value)

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Unspecified = Color(0x10)
    }
}
