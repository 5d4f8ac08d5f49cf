package ru.evtatia.sdk.kassa.payments.api

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Makes a call that did not succeed fail with the mapper's error, so callers (suspend functions
 * too) see an [ApiException] instead of an HTTP error.
 */
class FailureMappingCallAdapterFactory(private val failureMapper: ApiFailureMapper) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<Any>): Call<Any> = FailureMappingCall(call, failureMapper)
        }
    }
}

private class FailureMappingCall<T>(
    private val delegate: Call<T>,
    private val failureMapper: ApiFailureMapper
) : Call<T> {

    override fun enqueue(callback: Callback<T>) = delegate.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                callback.onResponse(this@FailureMappingCall, response)
            } else {
                callback.onFailure(this@FailureMappingCall, failureMapper.map(response))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            callback.onFailure(this@FailureMappingCall, failureMapper.map(t))
        }
    })

    override fun execute(): Response<T> {
        val response = try {
            delegate.execute()
        } catch (e: Exception) {
            throw failureMapper.map(e)
        }
        if (!response.isSuccessful) throw failureMapper.map(response)
        return response
    }

    override fun clone(): Call<T> = FailureMappingCall(delegate.clone(), failureMapper)
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
