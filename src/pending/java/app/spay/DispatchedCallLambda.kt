package app.spay

import kotlinx.coroutines.CoroutineDispatcher

class DispatchedCallLambda(
    private val handler: WebViewClient,
    private val request: WebResourceRequest,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun invoke() {
        // Forwards the request to runInContext with the dispatcher captured at construction.
        handler.runInContext(request, dispatcher)
    }
}
