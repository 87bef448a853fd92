// Stand-in for Compose UI's ImageVector.Builder under its renamed name: builds the icon of that name.
// Paths are accepted and dropped: icons are placeholder art known by their names.
package unnamed;

import androidx.compose.material.icons.IconsKt;
import java.util.List;

public final class PainterBuilder {
    private final String name;

    public PainterBuilder(String name, boolean autoMirror) {
        this.name = name;
    }

    /** Builder.addPath(nodes, fill = brush). */
    public static PainterBuilder addPath(PainterBuilder builder, List<?> nodes, SolidColor fill) {
        // Drops the path, unlike Compose, which adds it.
        return builder;
    }

    public Painter build() {
        return IconsKt.materialIcon(name);
    }
}
