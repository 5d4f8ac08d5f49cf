package app.spay

import ru.evtatia.sdk.kassa.payments.R

/**
 * Generic loading / placeholder state with a single localized message.
 */
data class CommonLoadingState(
    val text: Resource? = Resource(R.string.spay_empty_string, emptyList()),
) : CardsLoadingState() {
    /**
     * It is printed as CommonLoading, and the text may be null.
     */
    override fun toString(): String = "CommonLoading(text=$text)"
}
