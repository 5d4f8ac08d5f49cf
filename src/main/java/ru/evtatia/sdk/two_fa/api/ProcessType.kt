package ru.evtatia.sdk.two_fa.api

/**
 * The process a confirmation belongs to, as reported with the screens' analytics.
 */
enum class ProcessType {
    REGISTRATION,
}
