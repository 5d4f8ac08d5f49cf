package ru.evtatia.sdk.kassa.payments.unbind.impl

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.kassa.payments.api.ApiException
import kotlin.coroutines.coroutineContext

/**
 * Runs the unbinding off the main thread. A server failure goes to [errorHandler] and comes back
 * as [UnbindCardResult.Failure].
 */
class UnbindCardInteractor(
    private val repository: UnbindCardRepository,
    private val errorHandler: CoroutineExceptionHandler,
) {
    suspend fun unbind(paymentInstrumentId: String): UnbindCardResult = try {
        withContext(Dispatchers.IO) { repository.unbindCard(paymentInstrumentId) }
        UnbindCardResult.Success(paymentInstrumentId)
    } catch (e: ApiException) {
        errorHandler.handleException(coroutineContext, e)
        UnbindCardResult.Failure(e)
    }
}

sealed class UnbindCardResult {
    data class Success(val paymentInstrumentId: String) : UnbindCardResult()
    data class Failure(val error: ApiException) : UnbindCardResult()
}
