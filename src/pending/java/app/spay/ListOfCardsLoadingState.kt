/*
 * A cards loading state preset with a fixed string resource and an empty card list, whose equality
 * compares only that state.
 */
package app.spay

import kotlin.collections.emptyList
import ru.evtatia.sdk.kassa.payments.R

internal class ListOfCardsLoadingState: CardsLoadingState() {
    override val state: Resource<List<BankCardRepository>>? = Resource(R.string.spay_empty_string, emptyList())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListOfCardsLoadingState) return false
        return state == other.state
    }

    /**
     * Kept in line with equals: hashes the state, or gives 0 when it is null.
     */
    override fun hashCode(): Int = state?.hashCode() ?: 0

    override fun toString(): String = "ListOfCardsLoading(text=$state)"
}
