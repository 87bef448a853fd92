// Stand-in for foundation's clickable modifier: keeps the click handler, which a tap on the node runs.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class ClickableElement(
    val interactionSource: Any?,
    val indication: Any?,
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Any?,
    val onClick: () -> Any?,
) : Modifier.Element

/** combinedClickable's element, as the decompiled Java names it. */
class CombinedClickableElement(val interactionSource: Any?, val onClick: () -> Any?) : Modifier.Element

/** hoverable's element, as the decompiled Java names it (hovering only draws). */
class HoverableElement(val interactionSource: Any?) : Modifier.Element

/** indication's element, as the decompiled Java names it (an indication only draws). */
class IndicationModifierElement(val interactionSource: Any?, val indication: Any?) : Modifier.Element

/**
 * No role is accepted here; Compose's clickable also takes one.
 */
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    then(ClickableElement(null, null, enabled, onClickLabel, null, onClick))

/** clickable as the decompiled Java calls it: bits 1 and 2 of [defaults] leave enabled and the label at their defaults. */
fun clickable(modifier: unnamed.Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
    (modifier as Modifier).clickable(defaults and 1 != 0 || enabled, if (defaults and 2 != 0) null else onClickLabel, onClick)
