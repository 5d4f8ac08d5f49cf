/*
 * Cards-loading state whose text is the spay_load_cards string resource with no format arguments;
 * equality and hash depend only on that text.
 */
package app.spay

import ru.evtatia.sdk.kassa.payments.R

internal class FullEmissionLoading : CardsLoadingState() {
    /**
     * A new Resource with an empty argument list is built for each instance.
     */
    val text: Resource = Resource(R.string.spay_load_cards, emptyList())

    override fun loadingText(): Resource = text

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullEmissionLoading) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "FullEmissionLoading(text=$text)"
    }
}
