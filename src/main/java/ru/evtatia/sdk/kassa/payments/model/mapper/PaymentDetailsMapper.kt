package ru.evtatia.sdk.kassa.payments.model.mapper

import ru.evtatia.sdk.kassa.payments.api.PaymentDetailsResponse
import ru.evtatia.sdk.kassa.payments.model.PaymentDetails

fun PaymentDetailsResponse.toPaymentDetails() = PaymentDetails(id, status)
