package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * The one JSON mapper of the API layer; fields the classes don't name are skipped.
 */
object Serializer {

    private val objectMapper: ObjectMapper = ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    @JvmStatic
    fun getJacksonObjectMapper(): ObjectMapper = objectMapper
}
