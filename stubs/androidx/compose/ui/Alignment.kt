// Stand-in for Compose UI's Alignment: named positions, kept only as values (nothing is measured).
package androidx.compose.ui

/**
 * This stub has no align method, unlike Compose's Alignment, which works out an offset from sizes.
 */
interface Alignment : unnamed.BoxAlignment {
    interface Horizontal : unnamed.HorizontalAlignment
    interface Vertical : unnamed.VerticalAlignment

    private class Named(val name: String) : Alignment, Horizontal, Vertical {
        override fun toString() = name
    }

    companion object {
        val TopStart: Alignment = Named("TopStart")
        val TopEnd: Alignment = Named("TopEnd")
        val Center: Alignment = Named("Center")
        val BottomStart: Alignment = Named("BottomStart")
        val BottomEnd: Alignment = Named("BottomEnd")
        val Top: Vertical = Named("Top")
        val CenterVertically: Vertical = Named("CenterVertically")
        val Bottom: Vertical = Named("Bottom")
        val Start: Horizontal = Named("Start")
        val CenterHorizontally: Horizontal = Named("CenterHorizontally")
    }
}
