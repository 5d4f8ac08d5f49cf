package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.api.enrollment.deserializer.EnrollmentAcceptTermsResponseDeserializer

/**
 * Enrollment accept terms response. You have to parse incoming json body as response class.
 * if incoming body contain element "error", you have to use [EnrollmentAcceptTermsErrorResponse],
 * else - [EnrollmentAcceptTermsSuccessResponse].
 */
@JsonAdapter(EnrollmentAcceptTermsResponseDeserializer::class)
internal sealed class EnrollmentAcceptTermsResponse
