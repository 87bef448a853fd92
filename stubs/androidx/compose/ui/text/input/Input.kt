// Stand-in for Compose UI's text input options: the IME action and the password transformation.
package androidx.compose.ui.text.input

class ImeAction private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        val Default = ImeAction("Default")
        val Done = ImeAction("Done")
    }
}

/** How a field shows its value. */
fun interface VisualTransformation {
    /**
     * Maps a String to a String here; Compose's filter maps an AnnotatedString to a
     * TransformedText.
     */
    fun filter(text: String): String

    companion object {
        val None = VisualTransformation { it }
    }
}

class PasswordVisualTransformation(private val mask: Char = '\u2022') : VisualTransformation {
    override fun filter(text: String) = mask.toString().repeat(text.length)
}
