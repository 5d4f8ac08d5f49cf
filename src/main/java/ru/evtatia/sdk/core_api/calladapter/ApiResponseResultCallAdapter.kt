package ru.evtatia.sdk.core_api.calladapter

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.CallAdapter

import ru.evtatia.sdk.core_api.ApiResponse
import ru.evtatia.sdk.core_api.ProcessApiResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody
import ru.evtatia.sdk.core_api.Serializer

/**
 * Runs the call and reads its body: HTTP 202 as the processing body, another success code as the
 * result, any other code as the error body.
 */
class ApiResponseResultCallAdapter(
    private val responseType: Type,
    private val resultClass: Class<*>,
    private val responseBodyClass: Class<*>,
    private val errorBodyClass: Class<*>,
) : CallAdapter<ResponseBody, ApiResponse<Any?, Any?, Any?>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<ResponseBody>): ApiResponse<Any?, Any?, Any?> {
        val response = call.execute()
        val mapper = Serializer.getJacksonObjectMapper()
        return when {
            response.code() == HTTP_ACCEPTED -> {
                val text = response.body()?.string().orEmpty()
                val body = if (responseBodyClass == ProcessApiResponseBody::class.java) {
                    mapper.readValue(text, ProcessApiResponse::class.java).error
                } else {
                    mapper.readValue(text, responseBodyClass)
                }
                ApiResponse.Processing(body)
            }
            response.isSuccessful -> {
                val text = response.body()?.string().orEmpty()
                val body = if (resultClass == Unit::class.java) Unit else mapper.readValue(text, resultClass)
                ApiResponse.Success(body, response.headers())
            }
            else -> {
                val text = response.errorBody()?.string()
                if (text.isNullOrBlank()) throw IOException("HTTP ${response.code()} without an error body")
                ApiResponse.Error(mapper.readValue(text, errorBodyClass))
            }
        }
    }

    private companion object {
        const val HTTP_ACCEPTED = 202
    }
}
