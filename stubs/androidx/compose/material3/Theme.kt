// Stand-in for material3's theme: MaterialTheme's colour scheme, typography and shapes, read from
// composition locals that the decompiled Java reads too.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import unnamed.CompositionLocalKey

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class ExperimentalMaterial3Api

open class ColorScheme(
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val tertiary: Color,
    val surface: Color,
    val onSurface: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val error: Color,
)

/**
 * Each style defaults to an empty TextStyle here, unlike material3, whose defaults come from its
 * type scale.
 */
open class Typography @JvmOverloads constructor(
    val titleLarge: TextStyle = TextStyle(),
    val titleMedium: TextStyle = TextStyle(),
    val titleSmall: TextStyle = TextStyle(),
    val headlineMedium: TextStyle = TextStyle(),
    val bodyLarge: TextStyle = TextStyle(),
    val bodyMedium: TextStyle = TextStyle(),
    val bodySmall: TextStyle = TextStyle(),
    val labelMedium: TextStyle = TextStyle(),
    val labelSmall: TextStyle = TextStyle(),
    val labelLarge: TextStyle = TextStyle(),
)

class RoundedCornerShape(val name: String) : unnamed.CornerShape {
    override fun toString() = name
}

open class Shapes(
    val extraSmall: Shape = RoundedCornerShape("extraSmall"),
    val small: Shape = RoundedCornerShape("small"),
    val medium: Shape = RoundedCornerShape("medium"),
    val large: Shape = RoundedCornerShape("large"),
    val extraLarge: Shape = RoundedCornerShape("extraLarge"),
)

/**
 * Only primary can be set here, while material3's lightColorScheme takes a parameter for every
 * colour role.
 */
fun lightColorScheme(primary: Color = Color(0xFF6750A4)): ColorScheme = unnamed.ColorScheme(
    primary, Color(0xFFFFFFFF), Color(0xFF625B71), Color(0xFF7D5260), Color(0xFFFEF7FF),
    Color(0xFF1D1B20), Color(0xFFE7E0EC), Color(0xFF49454F), Color(0xFFB3261E),
)

fun darkColorScheme(primary: Color = Color(0xFFD0BCFF)): ColorScheme = unnamed.ColorScheme(
    primary, Color(0xFF381E72), Color(0xFFCCC2DC), Color(0xFFEFB8C8), Color(0xFF141218),
    Color(0xFFE6E0E9), Color(0xFF49454F), Color(0xFFCAC4D0), Color(0xFFF2B8B5),
)

val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = CompositionLocalKey { lightColorScheme() }
val LocalTypography: ProvidableCompositionLocal<Typography> = CompositionLocalKey { unnamed.ThemeTypography() }
val LocalShapes: ProvidableCompositionLocal<Shapes> = CompositionLocalKey { unnamed.ShapeScheme() }
val LocalContentColor: ProvidableCompositionLocal<Color> = CompositionLocalKey { Color.Black }

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = LocalColorScheme.current
    val typography: Typography
        @Composable get() = LocalTypography.current
    val shapes: Shapes
        @Composable get() = LocalShapes.current
}

/**
 * This stub takes no shapes and provides no LocalShapes, unlike material3's MaterialTheme, which
 * has a shapes parameter.
 */
@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) = CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalTypography provides typography, content = content)
