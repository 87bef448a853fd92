// Stand-in for material3-window-size-class's WindowWidthSizeClass: compact, medium or expanded width.
package androidx.compose.material3.windowsizeclass

class WindowWidthSizeClass private constructor(private val name: String) {
    override fun toString() = "WindowWidthSizeClass.$name"

    companion object {
        val Compact = WindowWidthSizeClass("Compact")
        val Medium = WindowWidthSizeClass("Medium")
        val Expanded = WindowWidthSizeClass("Expanded")
    }
}
