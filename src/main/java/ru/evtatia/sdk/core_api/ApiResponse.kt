package ru.evtatia.sdk.core_api

import okhttp3.Headers

/**
 * The answer of one API call: a success body [T] with the response headers, a processing body [P]
 * (the request is still being handled, ask again later), or an error body [E].
 */
sealed class ApiResponse<out T, out P, out E> {

    class Success<out T>(val body: T, val headers: Headers) : ApiResponse<T, Nothing, Nothing>()

    class Processing<out P>(val body: P) : ApiResponse<Nothing, P, Nothing>()

    class Error<out E>(val body: E) : ApiResponse<Nothing, Nothing, E>()

    inline fun <R> fold(success: (T, Headers) -> R, error: (E) -> R, processing: (P) -> R): R = when (this) {
        is Success -> success(body, headers)
        is Processing -> processing(body)
        is Error -> error(body)
    }
}
