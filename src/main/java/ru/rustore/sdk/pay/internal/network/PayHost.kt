package ru.rustore.sdk.pay.internal.network

import ru.rustore.sdk.pay.model.RuStorePaymentException

/**
 * The store server's base address, from the system property [PROPERTY] (for example
 * "http://127.0.0.1:8080/"), ending in a slash.
 */
object PayHost {
    const val PROPERTY = "rustore.pay.url"

    val baseUrl: String
        get() {
            val value = System.getProperty(PROPERTY)
                ?: throw RuStorePaymentException.RuStorePaymentCommonException("$PROPERTY is not set")
            return if (value.endsWith("/")) value else "$value/"
        }
}
