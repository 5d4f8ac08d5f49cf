/*
 * Holds a metrics event's uuid, name and string-valued data fields.
 */
package ru.rustore.sdk.metrics.internal

internal data class MigrationDtoVer1(
    val uuid: MetricsEventUuid,
    val eventName: String,
    val eventData: Map<String, String>,
)
