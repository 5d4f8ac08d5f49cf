package ru.evtatia.sdk.two_fa.exception

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Repeats the block up to 5 more times while it fails with a retry-after delay.
suspend fun <T> retry(
    block: suspend () -> Result<T>
): Result<T> =
    retryWithMapper(FailureMappers.mapper) {
        var result = block()
        var attempt = 0
        while (attempt < 5 && result.isFailure) {
            // Only a ProcessingRequestFailure with retryAfter set is retried; any other failure
            // ends the loop.
            val retryAfter = (result.exceptionOrNull() as? ProcessingRequestFailure)
                                 ?.retryAfter
                             ?: break
            delay(retryAfter.toLong())
            result = block()
            attempt++
        }
        result
    }

/**
 * Thrown exceptions become failures through errorMapper; a failure returned as a Result passes
 * through unmapped. The block runs on the IO dispatcher, since the API calls it makes block.
 */
suspend fun <T> retryWithMapper(errorMapper: FailureMapper, block: suspend () -> Result<T>): Result<T> =
    try {
        withContext(Dispatchers.IO) { block() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(errorMapper.toFailure(e))
    }
