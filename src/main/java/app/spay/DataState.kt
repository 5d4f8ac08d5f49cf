package app.spay

import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

/** A gateway call's state as the order interactor reads it: the repository's answer. */
typealias DataState<T> = ContentResponse<T>

/** The answer's body handed to [onSuccess], or its error to [onFailure]. */
inline fun <T, R> ContentResponse<T>.handle(onSuccess: (T) -> R, onFailure: (ErrorEntity) -> R): R = when (this) {
    is ContentResponse.Success -> onSuccess(data)
    is ContentResponse.Failure -> onFailure(error)
}

/** The repository hands its answers on whole: no call is seen while it loads. */
fun ContentResponse<*>.isLoading() = false

fun ContentResponse<*>.isNetworkError() = this is ContentResponse.Failure && error == ErrorEntity.NoInternet

/** The error's text, where the gateway gave one. */
val ErrorEntity.message: String?
    get() = when (this) {
        is ErrorEntity.ApiError -> description
        is ErrorEntity.BadRequest -> description
        is ErrorEntity.PaymentAccountError -> message
        else -> null
    }
