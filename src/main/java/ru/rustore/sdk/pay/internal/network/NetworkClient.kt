package ru.rustore.sdk.pay.internal.network

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import ru.rustore.sdk.pay.internal.network.connection.HttpRequest
import ru.rustore.sdk.pay.internal.network.signature.NetworkResponse
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.subscribeOn

/** Blocking HTTP calls to the store server. */
class NetworkClient {

    fun execute(baseUrl: String, request: HttpRequest): NetworkResponse {
        val connection = URL(baseUrl + request.path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = request.method
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.setRequestProperty("Accept", "application/json")
            request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (request is HttpRequest.Post) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(request.body.toByteArray()) }
            }
            val code = connection.responseCode
            val stream: InputStream? = if (code < 400) connection.inputStream else connection.errorStream
            val body = stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
            return NetworkResponse(code, body)
        } finally {
            connection.disconnect()
        }
    }

    /** Calls the payment gateway of the store server on a background thread. */
    fun execute(request: HttpRequest): Single<ApiResponse> =
        Single.from { ApiResponse(handleResponse(execute(PayHost.baseUrl + "payment-gateway/", request))) }
            .subscribeOn(Dispatchers.io)

    /** The body of a 2xx answer; any other status fails with the server's text. */
    fun handleResponse(response: NetworkResponse): String {
        if (response.code !in 200..299) {
            throw RuStorePaymentException.RuStorePaymentNetworkException(
                response.code,
                "Store server answered ${response.code}: ${response.body}"
            )
        }
        return response.body
    }

    private companion object {
        const val TIMEOUT_MS = 20_000
    }
}
