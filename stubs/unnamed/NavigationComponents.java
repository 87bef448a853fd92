// Stand-in for library functions that the decompiled code calls under the merged name NavigationComponents:
// each member forwards to the real function it stands for.
package unnamed;

import android.content.Context;
import androidx.compose.foundation.FoundationKt;
import androidx.compose.material3.ComponentsKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.properties.ReadOnlyProperty;

public final class NavigationComponents {
    /** The backing field of Icons.Filled.OpenInNew, built by its first reader. */
    public static ImageVector openInNewIcon;

    private NavigationComponents() {
    }

    /** kotlin.enums.enumEntries(values). */
    public static <E extends Enum<E>> EntryList<E> entriesOf(E[] values) {
        return new EntryList<>(EnumEntriesKt.enumEntries(values));
    }

    /** kotlin.enums.enumEntries(values), typed as the real EnumEntries. */
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** material3's Scaffold(modifier, topBar, ..., content); bits 1 and 2 of defaults: modifier and top bar. The rest are left empty. */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Function3 content,
            Composer composer, int changed, int defaults) {
        // Mask 28 marks the three nulls defaulted; defaults 1 gives 29.
        ComponentsKt.Scaffold((androidx.compose.ui.Modifier) modifier, topBar, null, null, null, content, composer, 0, (defaults & 3) | 28);
    }

    /** material3's IconButton(onClick, modifier, enabled, colors, content); bits 2 and 4 of defaults: modifier and enabled. */
    public static void iconButton(ActionLambda onClick, Modifier modifier, boolean enabled, Object colors, Function2 content, Composer composer,
            int changed, int defaults) {
        // Drops colors, which material3's IconButton would apply.
        ComponentsKt.IconButton(onClick, (androidx.compose.ui.Modifier) modifier, enabled, content, composer, 0, defaults & 6);
    }

    /** iconButton under the name and types the video screens use. */
    public static void IconButton(ComposableFunction0 onClick, Modifier modifier, boolean enabled, Object colors, Function2 content,
            Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    /** The runtime's DisposableEffect(key, effect). */
    @SuppressWarnings("unchecked")
    public static void DisposableEffect(Object key, ComposableFunction1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }

    /** material3's HorizontalDivider(modifier, thickness, color); bits 1 and 4 of defaults: modifier and color. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // Bit 2 is masked off: thickness is always used as passed.
        ComponentsKt.HorizontalDivider((androidx.compose.ui.Modifier) modifier, new Dp(thickness), new Color(color), composer, 0, defaults & 5);
    }

    /** foundation's Modifier.border(width, color, shape). */
    public static androidx.compose.ui.Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return FoundationKt.border((androidx.compose.ui.Modifier) modifier, new Dp(width), new Color(color), (androidx.compose.ui.graphics.Shape) shape);
    }

    /** androidx.datastore.preferences.preferencesDataStore(name). */
    public static ReadOnlyProperty<Context, DataStore<Preferences>> preferencesDataStore(String name) {
        return PreferenceDataStoreDelegateKt.preferencesDataStore(name);
    }
}
