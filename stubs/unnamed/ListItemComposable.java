// Stand-in for material3's ListItem under the merged name ListItemComposable: forwards to the ListItem
// stand-in. formatQuoteIcon is the cache of Icons.Filled.FormatQuote that R8 placed in this class, editIcon the
// Icons.Filled.Edit getter.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;
import androidx.compose.material3.ComponentsKt;
import kotlin.jvm.functions.Function2;

public final class ListItemComposable {
    public static Painter formatQuoteIcon;

    private ListItemComposable() {
    }

    /** ListItem(headline, modifier, supporting, leading, trailing, colors); overline and elevations default. */
    public static void listItem(Function2 headline, ComposeModifier modifier, Function2 supporting, Function2 leading, Function2 trailing,
            Object colors, Composer composer, int changed, int defaults) {
        // Drops colors, unlike material3's ListItem, which applies them.
        ComponentsKt.ListItem(headline, (androidx.compose.ui.Modifier) modifier, supporting, leading, trailing, composer, 0, 0);
    }

    public static IconImage editIcon() {
        return FilledIconsKt.getEdit(Filled.INSTANCE);
    }
}
