// Stand-in for icon getters under the obfuscated host or: y is Icons.Filled.Search, u a feed's icon
// (Icons.Filled.PushPin, as the feed rows of feed management show); E is kotlin.io's readBytes.
package unnamed;

public final class or {
    private or() {
    }

    public static ImageVector y() {
        return androidx.compose.material.icons.IconsKt.materialIcon("Filled.Search");
    }

    public static ImageVector u() {
        return androidx.compose.material.icons.IconsKt.materialIcon("Filled.PushPin");
    }

    /** kotlin.io's InputStream.readBytes. */
    public static byte[] E(java.io.InputStream stream) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }
}
