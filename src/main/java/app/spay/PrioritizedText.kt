/*
 * Pairs a text model with an integer priority; printed as HintHelper.
 */
package app.spay

data class PrioritizedText(val priority: Int, val text: Model) {
    override fun toString(): String = "HintHelper(priority=$priority, text=$text)"
}
