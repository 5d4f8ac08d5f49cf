package app.spay

import okhttp3.Request
import okhttp3.Response

/** Logs each gateway call the auth interceptor makes: its method and URL, then the answer's status. */
object HttpLogger {
    fun logRequest(request: Request) =
        SdkLogger.log("--> ${request.method} ${request.url}", null, LogLevel.DEBUG, null)

    fun logResponse(response: Response) =
        SdkLogger.log("<-- ${response.code} ${response.request.url}", null, LogLevel.DEBUG, null)
}
