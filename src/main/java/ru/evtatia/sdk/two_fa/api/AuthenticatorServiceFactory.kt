@file:JvmName("AuthenticatorServiceFactoryKt")

package ru.evtatia.sdk.two_fa.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import ru.evtatia.sdk.core_api.Serializer
import ru.evtatia.sdk.core_api.calladapter.ApiResponseAdapterFactory

/**
 * The two-factor API at [host] over [client].
 */
fun create2faApi(host: String, client: OkHttpClient): Class2faApi = Retrofit.Builder()
    .baseUrl(if (host.endsWith("/")) host else "$host/")
    .client(client)
    .addConverterFactory(JacksonConverterFactory.create(Serializer.getJacksonObjectMapper()))
    .addCallAdapterFactory(ApiResponseAdapterFactory)
    .build()
    .create(Class2faApi::class.java)
