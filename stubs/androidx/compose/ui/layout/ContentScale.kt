// Stand-in for Compose UI's ContentScale: how an image fills its bounds, kept as a name.
package androidx.compose.ui.layout

class ContentScale private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        val Crop = ContentScale("Crop")
        val Fit = ContentScale("Fit")
    }
}
