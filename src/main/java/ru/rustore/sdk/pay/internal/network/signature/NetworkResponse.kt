package ru.rustore.sdk.pay.internal.network.signature

/** The store server's answer: HTTP status and body text. */
data class NetworkResponse(val code: Int, val body: String)
