package app.spay

import android.content.Context
import kotlinx.coroutines.flow.Flow

internal class FlowCollectingLambda4(private val flow: Flow<*>, private val handler: PaymentEventHandler, private val context: Context) {
    /**
     * Suspends until this flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() = flow.collect(AmountFragment(handler, context))
}
