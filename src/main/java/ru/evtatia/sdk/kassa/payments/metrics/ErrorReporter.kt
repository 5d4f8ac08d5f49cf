package ru.evtatia.sdk.kassa.payments.metrics

/**
 * Takes the checkout's failures.
 */
fun interface ErrorReporter {
    fun report(error: Throwable)
}
