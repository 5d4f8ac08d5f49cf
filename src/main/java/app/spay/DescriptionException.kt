/*
 * A state holding one text description; its string form labels it Exception.
 */
package app.spay

internal data class DescriptionException(
    val description: String
) : BaseState2() {
    override fun toString(): String = "Exception(description=" + description + ")"
}
