package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class SupervisedDispatchRunner(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: Navigator2,
    private val featuresHandler: FeaturesHandler
) : BaseAction() {

    private var counter: Int = 0


    override suspend fun dispatch(
        request: GetPaymentOrderUseCaseRequestParams,
        dispatcher: CoroutineDispatcher
    ) {
        // The new SupervisorJob becomes the block's parent in place of the caller's Job.
        withContext(dispatcher + SupervisorJob()) {
            dispatchOrder(this@SupervisedDispatchRunner, request, dispatcher)
        }
    }
}
