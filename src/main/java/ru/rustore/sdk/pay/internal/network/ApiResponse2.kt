package ru.rustore.sdk.pay.internal.network

/** The JSON text of a 2xx answer of the store server. */
class ApiResponse2(val json: String)
