package ru.evtatia.sdk.kassa.payments.metrics

/**
 * The payment-auth name for the reporter of named events.
 */
typealias MetricsReporter = EventReporter
