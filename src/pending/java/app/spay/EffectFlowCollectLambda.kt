/*
 * Suspends until flow completes, feeding each value to BonusCountCollector over the binding.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

suspend fun collectEffects(flow: Flow<Any>, collector: PaymentSuccessBinding) {
    flow.collect(BonusCountCollector(collector))
}
