// Stand-in for Compose UI's Android composition locals: the host (ComposeView) provides the
// activity as LocalContext, its resources' configuration as LocalConfiguration, and itself as LocalView.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

/** LocalContext under the obfuscated field name the decompiled Java reads. */
@JvmField
val b = LocalContext

/**
 * Static here, unlike Compose, which declares LocalConfiguration with compositionLocalOf.
 */
val LocalConfiguration = staticCompositionLocalOf<Configuration> { error("CompositionLocal LocalConfiguration not present") }

val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
