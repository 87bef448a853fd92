// Stand-in for Compose UI's AndroidView: factory makes the framework View once, which joins the host's
// view hierarchy (LocalView) while the node is in the tree and leaves it, released, when the node
// goes; update runs after every pass. The node names the view's class.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

private class ViewHolder<T : View>(val host: ViewGroup, val view: T) : RememberObserver {
    override fun onRemembered() = host.addView(view)
    override fun onForgotten() = host.removeView(view)
    override fun onAbandoned() {}
}

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val host = LocalView.current as ViewGroup
    val holder = remember { ViewHolder(host, factory(context)) }
    SideEffect { update(holder.view) }
    Node("AndroidView", modifier, { view = holder.view })
}
