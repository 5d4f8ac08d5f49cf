/*
 * Sends each state value to the fragment's showTitle; it suspends until cancelled, because
 * StateFlow collection never completes.
 */
package app.spay

import kotlinx.coroutines.flow.StateFlow

suspend fun <T> collectStateFlow(
    viewModel: StateFlow<T>,
    host: PaymentFailureFragment,
) = viewModel.collect(host::showTitle)
