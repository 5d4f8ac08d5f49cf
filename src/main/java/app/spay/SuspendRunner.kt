package app.spay

import kotlinx.coroutines.CoroutineScope

class SuspendRunner(val viewModel: FraudDenyBlockViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the view model's loadFormTexts returns.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadFormTexts()
    }
}
