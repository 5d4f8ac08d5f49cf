/*
 * Collects card states, casting each to its data variant and submitting its card list to the host
 * fragment's adapter.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector

class CardsStateCollector(private val host: CardSelectionFragment) : FlowCollector<CardsState> {
    override suspend fun emit(value: CardsState) {
        val data = value as CardsState.Data
        host.cardsListAdapter.submitList(data.cardsList)
    }
}
