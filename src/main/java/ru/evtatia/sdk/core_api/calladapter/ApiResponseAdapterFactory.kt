/*
 * Retrofit call-adapter factory that handles only methods returning ApiResponse. It reads the
 * result, success-body and error-body type arguments and passes their raw classes to
 * ApiResponseResultCallAdapter. For any other return type it returns null, so Retrofit moves on to
 * the next factory.
 */
package ru.evtatia.sdk.core_api.calladapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.CallAdapter
import retrofit2.Retrofit

import ru.evtatia.sdk.core_api.ApiResponse

object ApiResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType != ApiResponse::class.java) {
            return null
        }
        return if (returnType is ParameterizedType) {
            // For example, ApiResponse<List<Foo>, Bar, Baz> gives resultClass List,
            // responseBodyClass Bar and errorBodyClass Baz; generic arguments below the top level
            // are dropped, and OkHttp's ResponseBody is the wire type.
            val apiResponseType = getParameterUpperBound(0, returnType)
            val responseBodyClass = getRawType(getParameterUpperBound(1, returnType))
            val errorBodyClass = getRawType(getParameterUpperBound(2, returnType))
            val resultClass = getRawType(apiResponseType)
            ApiResponseResultCallAdapter(ResponseBody::class.java, resultClass, responseBodyClass, errorBodyClass)
        } else {
            // A raw ApiResponse with no type arguments fails here with IllegalStateException.
            error("Return type must be a parameterized type.")
        }
    }
}
