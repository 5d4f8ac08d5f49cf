package ru.evtatia.sdk.auth.api

import java.io.IOException
import retrofit2.Response
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.NetworkConnectionFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

/**
 * A successful answer gives its body; an error answer gives the mapped Failure.
 */
internal fun <T> getResponseBody(response: Response<T>): Result<T> {
    val body = response.body()
    return when {
        !response.isSuccessful -> Result.failure(ApiErrorMapper.map(response))
        body == null -> Result.failure(TechnicalFailure())
        else -> Result.success(body)
    }
}

internal fun <T> Response<T>.toApiResult(): Result<T> = getResponseBody(this)

/**
 * Runs one call; a lost connection becomes NetworkConnectionFailure, any other throw a
 * TechnicalFailure, so callers only ever see Failures.
 */
internal suspend fun <T> apiCall(block: suspend () -> Result<T>): Result<T> =
    try {
        block()
    } catch (e: Failure) {
        Result.failure(e)
    } catch (e: IOException) {
        Result.failure(NetworkConnectionFailure(e))
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(TechnicalFailure(e))
    }
