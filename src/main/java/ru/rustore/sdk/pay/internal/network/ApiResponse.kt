package ru.rustore.sdk.pay.internal.network

/** The JSON text of a 2xx answer of the store server. */
class ApiResponse(val json: String)
