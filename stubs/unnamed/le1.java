// Stand-in for ImageVector.Builder under its obfuscated name le1: builds the icon known by its name
// (a adds a path, b builds; the paths are not drawn).
package unnamed;

import java.util.List;

public final class le1 {
    private final String name;

    public le1(String name, boolean autoMirror) {
        this.name = name;
    }

    public static void a(le1 builder, List<?> pathData, ug3 fill) {
    }

    public ImageVector b() {
        return androidx.compose.material.icons.IconsKt.materialIcon(name);
    }
}
