/*
 * Wraps a suspend call that feeds each value of a state flow to a ResendButtonCollector built from
 * the view model, fragment and context.
 */
package app.spay

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

internal class CardsFlowCollectorLambda(
    private val collectedFlow: StateFlow<*>,
    private val useCase: ScreenViewModel,
    private val cardsHolder: OtpFragment,
    private val context: Context
) {
    suspend operator fun invoke() {
        // StateFlow.collect never returns normally, so this call ends only when its coroutine is
        // cancelled.
        return collectedFlow.collect(ResendButtonCollector(useCase, cardsHolder, context))
    }
}
