// Stand-in for Compose UI's AnnotatedString with its link annotations: a text and the ranges of it
// that act when tapped (styles are not drawn).
package androidx.compose.ui.text

fun interface LinkInteractionListener {
    fun onClick(link: LinkAnnotation)
}

abstract class LinkAnnotation private constructor() {
    abstract val linkInteractionListener: LinkInteractionListener?

    class Clickable(val tag: String, override val linkInteractionListener: LinkInteractionListener?) : LinkAnnotation()
}

/**
 * Not a CharSequence here, unlike Compose UI's AnnotatedString, and it keeps only link ranges,
 * with no span or paragraph styles.
 */
class AnnotatedString(val text: String, private val links: List<Range<LinkAnnotation>> = emptyList()) {
    data class Range<T>(val item: T, val start: Int, val end: Int)

    val length: Int get() = text.length

    fun getLinkAnnotations(start: Int, end: Int): List<Range<LinkAnnotation>> = links.filter { it.start < end && it.end > start }

    class Builder {
        private val text = StringBuilder()
        private val links = ArrayList<Range<LinkAnnotation>>()
        private val open = ArrayList<Pair<LinkAnnotation, Int>>()

        val length: Int get() = text.length

        fun append(text: String) {
            this.text.append(text)
        }

        fun pushLink(link: LinkAnnotation): Int {
            open += link to text.length
            return open.size - 1
        }

        fun pop() {
            val (link, start) = open.removeAt(open.size - 1)
            links += Range(link, start, text.length)
        }

        fun toAnnotatedString() = AnnotatedString(text.toString(), links.toList())
    }
}

inline fun <R : Any> AnnotatedString.Builder.withLink(link: LinkAnnotation, block: AnnotatedString.Builder.() -> R): R {
    pushLink(link)
    return try {
        block()
    } finally {
        pop()
    }
}

fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()
