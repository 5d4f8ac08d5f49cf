package ru.evtatia.sdk.kassa.payments.tmx

/**
 * The device profiling of a payment, as the user sign-in takes it.
 */
interface TmxProfiler
