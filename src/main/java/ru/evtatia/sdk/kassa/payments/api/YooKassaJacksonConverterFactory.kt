package ru.evtatia.sdk.kassa.payments.api

import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.Converter
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Request and response bodies as JSON through the given mapper: hands on to Retrofit's Jackson
 * converter.
 */
object YooKassaJacksonConverterFactory {

    @JvmStatic
    fun create(mapper: ObjectMapper): Converter.Factory = JacksonConverterFactory.create(mapper)
}
