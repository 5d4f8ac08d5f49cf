package ru.evtatia.sdk.kassa.payments.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * The mapper for the payment servers' JSON: fields the app does not know are skipped.
 */
val jacksonBaseObjectMapper: ObjectMapper = ObjectMapper()
    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
