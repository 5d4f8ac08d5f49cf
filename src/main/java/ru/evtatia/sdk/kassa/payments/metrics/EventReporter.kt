package ru.evtatia.sdk.kassa.payments.metrics

/**
 * Takes the checkout's analytics events by name.
 */
fun interface EventReporter {
    fun report(name: String)
}
