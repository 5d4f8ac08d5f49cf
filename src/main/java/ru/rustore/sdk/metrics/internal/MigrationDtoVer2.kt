/*
 * Same event fields as MigrationDtoVer1, plus the event's Long timestamp.
 */
package ru.rustore.sdk.metrics.internal

internal data class MigrationDtoVer2(
    val uuid: MetricsEventUuid,
    val eventName: String,
    val eventData: Map<String, String>,
    val eventTimeStamp: Long,
)
