// Stand-in for compose-animation's animateFloatAsState: the value is the target at once (a screen that
// is read, not watched, has no frames in between).
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

interface AnimationSpec<T>

class SpringSpec<T> : AnimationSpec<T>

fun <T> spring(): SpringSpec<T> = SpringSpec()

/**
 * animationSpec and label are ignored; Compose animates with the spec.
 */
@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = spring(), label: String = "FloatAnimation"): State<Float> =
    rememberUpdatedState(targetValue)
