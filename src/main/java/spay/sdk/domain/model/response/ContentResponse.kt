package spay.sdk.domain.model.response

/** A gateway call's outcome: its body, or the error it ended with. */
sealed class ContentResponse<out T> {
    data class Success<out T>(val data: T) : ContentResponse<T>()
    data class Failure(val error: ErrorEntity) : ContentResponse<Nothing>()
}
