package ru.rustore.sdk.pay.internal.presentation.model

/** A purchase failure the store server described by an error code, which the result screen shows. */
internal class PurchaseResultException(val errorCode: String, message: String? = null) : RuntimeException(message)
