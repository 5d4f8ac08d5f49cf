package app.spay

import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the chain's request, proceeds with it and hands the response back to the signer.
 */
class AuthInterceptorJob(
    private val chain: Interceptor.Chain,
    private val requestSigner: TokenProvider,
    private val chainExecutor: SpayUtils,
) : suspend (CoroutineScope) -> Response {

    override suspend fun invoke(scope: CoroutineScope): Response {
        // The signer must be a PaymentSession; any other implementation throws a cast exception
        // here.
        val request = (requestSigner as PaymentSession).signRequest(chain.request())
        HttpLogger.logRequest(request)
        val response = chainExecutor.proceed(chain, request)
        HttpLogger.logResponse(response)
        // The signer sees the response after logging and before the caller gets it.
        requestSigner.handleResponse(response)
        return response
    }
}
