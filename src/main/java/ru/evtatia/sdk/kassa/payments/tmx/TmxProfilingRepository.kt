package ru.evtatia.sdk.kassa.payments.tmx

/**
 * The device profiling of a payment, as tokenization takes it.
 */
class TmxProfilingRepository : TmxProfiler
