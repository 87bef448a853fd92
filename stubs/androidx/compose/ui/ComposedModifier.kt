// Stand-in for Compose UI's composed modifiers: an element made by a factory that runs in composition;
// materializeModifier runs those factories so that the chain a node keeps holds plain elements.
package androidx.compose.ui

import androidx.compose.runtime.Composer

class ComposedModifier(val factory: (Modifier, Composer, Int) -> Modifier) : Modifier.Element

fun Composer.materializeModifier(modifier: Modifier): Modifier =
    if (modifier.foldIn(true) { plain, element -> plain && element !is ComposedModifier }) {
        modifier
    } else {
        modifier.foldIn<Modifier>(Modifier) { chain, element ->
            chain then if (element is ComposedModifier) materializeModifier(element.factory(Modifier, this, 0)) else element
        }
    }
