package ru.rustore.sdk.metrics.internal

/** The id of one metrics event, kept with it until it is sent. */
internal data class MetricsEventUuid(val value: String)
