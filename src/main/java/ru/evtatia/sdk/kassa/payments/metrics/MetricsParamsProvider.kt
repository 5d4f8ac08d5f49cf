package ru.evtatia.sdk.kassa.payments.metrics

/**
 * Names an event with the parameters it is reported with.
 */
class MetricsParamsProvider {
    fun name(event: String, vararg params: String): String = (listOf(event) + params).joinToString(":")
}
