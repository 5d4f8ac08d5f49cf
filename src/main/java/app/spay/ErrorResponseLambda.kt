package app.spay

import okhttp3.Response

class ErrorResponseLambda(private val response: Response) : () -> ErrorWithMessage {
    override fun invoke(): ErrorWithMessage {
        // This is the HTTP reason phrase, which OkHttp leaves empty for HTTP/2 responses.
        val message = response.message
        // The error code header is read but not used.
        response.headers["x-elk-error-code"]
        return ErrorWithMessage(message)
    }
}
