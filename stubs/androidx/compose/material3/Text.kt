// Stand-in for material3's Text: a text node.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node

@Composable
fun Text(text: String, modifier: Modifier = Modifier) = Node("Text", modifier, { this.text = text })
