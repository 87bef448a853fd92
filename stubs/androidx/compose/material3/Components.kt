// Stand-in for material3's components: each emits its node (with the text, value, state and handlers
// that the screen shows and a touch reaches) and runs its content inside it; a dialog or an open menu
// is dismissed by back or by its node's dismiss. Colours, shapes, sizes and typography are accepted
// and left out.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.Node
import androidx.compose.ui.node.OverlayNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) = Node("Text", modifier, { this.text = text })

/** Text with links: each link is a node of its own that a tap reaches. */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) = Node("Text", modifier, { this.text = text.text }) {
    // A link whose listener is null does nothing when tapped here, whereas the library opens a URL
    // link through the UriHandler.
    text.getLinkAnnotations(0, text.length).forEach { link ->
        Node("Link", init = {
            this.text = text.text.substring(link.start, link.end)
            onClick = { link.item.linkInteractionListener?.onClick(link.item) }
        })
    }
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    Node("Icon", modifier, { this.contentDescription = contentDescription })

class ButtonColors(val containerColor: Color = Color.Unspecified, val contentColor: Color = Color.Unspecified)

object ButtonDefaults {
    fun buttonColors(): ButtonColors = ButtonColors()
    fun filledTonalButtonColors(): ButtonColors = ButtonColors()
    fun textButtonColors(contentColor: Color = Color.Unspecified): ButtonColors = ButtonColors(contentColor = contentColor)
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: @Composable RowScope.() -> Unit,
) = Node("Button", modifier, { this.onClick = onClick; this.enabled = enabled }) { RowScopeInstance.content() }

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    content: @Composable RowScope.() -> Unit,
) = Node("TextButton", modifier, { this.onClick = onClick; this.enabled = enabled }) { RowScopeInstance.content() }

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    Node("IconButton", modifier, { this.onClick = onClick; this.enabled = enabled }, content)

@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) = Node("FloatingActionButton", modifier, { this.onClick = onClick }, content)

@Composable
private fun Field(
    kind: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    visualTransformation: VisualTransformation,
    slots: List<(@Composable () -> Unit)?>,
) = Node(kind, modifier, {
    this.value = visualTransformation.filter(value)
    this.onValueChange = onValueChange
    this.enabled = enabled
}) { slots.forEach { it?.invoke() } }

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) = Field("OutlinedTextField", value, onValueChange, modifier, enabled, visualTransformation, listOf(leadingIcon, label, placeholder, supportingText, trailingIcon))

@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    maxLines: Int = Int.MAX_VALUE,
) = Field("TextField", value, onValueChange, modifier, true, VisualTransformation.None, listOf(label))

class CardColors(val containerColor: Color)

object CardDefaults {
    fun cardColors(containerColor: Color = Color.Unspecified) = CardColors(containerColor)
}

@Composable
fun Card(modifier: Modifier = Modifier, colors: CardColors? = null, content: @Composable ColumnScope.() -> Unit) =
    Node("Card", modifier) { ColumnScopeInstance.content() }

@Composable
fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    Node("Card", modifier, { this.onClick = onClick }) { ColumnScopeInstance.content() }

@Composable
fun Surface(modifier: Modifier = Modifier, shape: Shape? = null, color: Color = Color.Unspecified, content: @Composable () -> Unit) =
    Node("Surface", modifier, content = content)

@Composable
fun Surface(onClick: () -> Unit, modifier: Modifier = Modifier, shape: Shape? = null, color: Color = Color.Unspecified, content: @Composable () -> Unit) =
    Node("Surface", modifier, { this.onClick = onClick }, content)

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = Node("Scaffold", modifier) {
    topBar()
    // The content always gets zero padding here, while the library passes the space the top and
    // bottom bars take.
    content(PaddingValues(Dp(0f)))
    bottomBar()
    floatingActionButton()
    snackbarHost()
}

@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) = Node("TopAppBar", modifier) {
    navigationIcon()
    title()
    RowScopeInstance.actions()
}

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
) = OverlayNode("AlertDialog", modifier, onDismissRequest) {
    title?.invoke()
    text?.invoke()
    dismissButton?.invoke()
    confirmButton()
}

@Composable
fun ListItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    supportingContent: @Composable (() -> Unit)? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
) = Node("ListItem", modifier) {
    leadingContent?.invoke()
    headlineContent()
    supportingContent?.invoke()
    trailingContent?.invoke()
}

@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    Node("Switch", modifier, { this.checked = checked; this.onCheckedChange = onCheckedChange; this.enabled = enabled })

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    Node("Checkbox", modifier, { this.checked = checked; this.onCheckedChange = onCheckedChange; this.enabled = enabled })

@Composable
fun FilterChip(selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit, modifier: Modifier = Modifier) =
    Node("FilterChip", modifier, { this.checked = selected; this.onClick = onClick }, label)

@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
) = Node("Slider", modifier, {
    this.value = value.toString()
    // Text that does not parse is dropped, and a parsed value is clamped to valueRange, so "1.5"
    // with 0f..1f gives 1f; steps is ignored here, while the library snaps values to them.
    this.onValueChange = { text -> text.toFloatOrNull()?.let { onValueChange(it.coerceIn(valueRange)) } }
})

@Composable
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    if (expanded) OverlayNode("DropdownMenu", modifier, onDismissRequest) { ColumnScopeInstance.content() }
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
) = Node("DropdownMenuItem", modifier, { this.onClick = onClick }) {
    leadingIcon?.invoke()
    text()
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f)) =
    Node("CircularProgressIndicator", modifier, { shows = true })

@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier) = Node("LinearProgressIndicator", modifier, { shows = true })

/** The determinate form: the node shows the fraction [progress] gives. */
@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier) =
    Node("LinearProgressIndicator", modifier, { value = progress().toString() })

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) =
    Node("HorizontalDivider", modifier)

@Composable
fun NavigationBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
    Node("NavigationBar", modifier) { RowScopeInstance.content() }

@Composable
fun NavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
) = Node("NavigationBarItem", modifier, { this.checked = selected; this.onClick = onClick; this.enabled = enabled }) {
    icon()
    label?.invoke()
}

@Composable
fun NavigationRail(modifier: Modifier = Modifier, header: @Composable (ColumnScope.() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) =
    Node("NavigationRail", modifier) {
        header?.invoke(ColumnScopeInstance)
        ColumnScopeInstance.content()
    }

@Composable
fun NavigationRailItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
) = Node("NavigationRailItem", modifier, { this.checked = selected; this.onClick = onClick; this.enabled = enabled }) {
    icon()
    label?.invoke()
}

@Composable
fun ScrollableTabRow(selectedTabIndex: Int, modifier: Modifier = Modifier, edgePadding: Dp = Dp(52f), tabs: @Composable () -> Unit) =
    Node("ScrollableTabRow", modifier, content = tabs)

@Composable
fun Tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, text: @Composable (() -> Unit)? = null) =
    Node("Tab", modifier, { this.checked = selected; this.onClick = onClick }) { text?.invoke() }

enum class SnackbarResult { Dismissed, ActionPerformed }

/** Holds the message a SnackbarHost shows; showSnackbar shows one for four seconds. */
class SnackbarHostState {
    var currentMessage: String? by mutableStateOf(null)
        private set

    suspend fun showSnackbar(message: String): SnackbarResult {
        // Nothing is queued here: a second call replaces the message, and whichever call ends
        // first clears it, while the library shows one snackbar at a time and makes later calls
        // wait.
        currentMessage = message
        try {
            delay(4000)
        } finally {
            currentMessage = null
        }
        return SnackbarResult.Dismissed
    }
}

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) {
    hostState.currentMessage?.let { message -> Node("Snackbar", modifier, { text = message }) }
}

interface SingleChoiceSegmentedButtonRowScope : RowScope, unnamed.SegmentedRowScope

private object SingleChoiceSegmentedButtonRowScopeInstance : SingleChoiceSegmentedButtonRowScope

@Composable
fun SingleChoiceSegmentedButtonRow(modifier: Modifier = Modifier, content: @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit) =
    Node("SegmentedButtonRow", modifier) { SingleChoiceSegmentedButtonRowScopeInstance.content() }

@Composable
fun SingleChoiceSegmentedButtonRowScope.SegmentedButton(
    selected: Boolean,
    onClick: () -> Unit,
    shape: Shape,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit = {},
    label: @Composable () -> Unit,
) = Node("SegmentedButton", modifier, { checked = selected; this.onClick = onClick }) {
    icon()
    label()
}

@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    Node("OutlinedButton", modifier, { this.onClick = onClick; this.enabled = enabled }) { RowScopeInstance.content() }
