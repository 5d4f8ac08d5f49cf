/*
 * Suspends while collecting the given flow, handing each emitted value to a RedirectCollector
 * built around the fragment.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

internal class FlowCollectJob2(
    private val flow: Flow<Any>,
    private val viewModel: FakeBankFragment
) {
    suspend fun collect() {
        flow.collect(RedirectCollector(viewModel))
    }
}
