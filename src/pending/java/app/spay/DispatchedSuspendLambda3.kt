/*
 * Suspends while the config loader executes the SDK auth request on the given dispatcher.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

internal class DispatchedSuspendLambda3(
    private val configLoader: ComponentConfig,
    private val request: GetSdkAuthRequestParams,
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke() {
        configLoader.execute(request, dispatcher)
    }
}
