/*
 * Model wrapping plain text, whose string form reads as Text with that text.
 */
package app.spay

internal data class TextContent(
    val text: String
) : Model {
    override fun toString(): String = "Text(text=$text)"
}
