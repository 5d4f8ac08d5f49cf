package ru.evtatia.sdk.kassa.payments.api.failures

import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.Response
import ru.evtatia.sdk.kassa.payments.api.ApiException
import ru.evtatia.sdk.kassa.payments.api.jacksonBaseObjectMapper
import java.io.IOException

/**
 * Turns a failed call into an [ApiException]: the error body's code and description, or
 * "network_error" when no answer came.
 */
class ApiFailureMapper(private val mapper: ObjectMapper = jacksonBaseObjectMapper) {

    fun map(response: Response<*>): Throwable {
        val body = response.errorBody()?.string().orEmpty()
        val error = try {
            mapper.readTree(body)
        } catch (e: IOException) {
            null
        }
        val code = error?.path("code")?.asText().orEmpty().ifEmpty { "http_${response.code()}" }
        return ApiException(code, error?.path("description")?.asText().orEmpty().ifEmpty { response.message() })
    }

    fun map(error: Throwable): Throwable =
        if (error is IOException) ApiException("network_error", error.message) else error
}
