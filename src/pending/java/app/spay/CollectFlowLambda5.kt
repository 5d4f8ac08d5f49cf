/*
 * Collects the flow until it completes, passing each value to a LinkTextCollector built around the
 * fragment.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

private class CollectFlowLambda5(private val flow: Flow<Any?>, private val collector: PhoneNumberFragment) {

    suspend fun invoke() {
        flow.collect(LinkTextCollector(collector))
    }
}
