/*
 * Collects the cards flow into a CardTitleCollector built from the view model and context,
 * suspending until the flow ends.
 */
package app.spay

import android.content.Context
import kotlinx.coroutines.flow.Flow

class CardFlowCollector(
    private val cardsFlow: Flow<*>,
    private val viewModel: ScreenViewModel,
    private val context: Context
) {
    suspend fun collectCards() {
        cardsFlow.collect(CardTitleCollector(viewModel, context))
    }
}
