package app.spay

import kotlinx.coroutines.CoroutineScope

class SuspendRunner(val viewModel: FraudMonViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the view model's loadFormParameters returns.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadFormParameters()
    }
}
