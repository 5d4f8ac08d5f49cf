package ru.pellalor.platform.clickstream.clickstreamlite.internal

import kotlinx.serialization.Serializable

/**
 * One click-stream event: its name, when it happened (ms) and its parameters.
 */
@Serializable
data class Event(
    val name: String,
    val timestamp: Long,
    val params: Map<String, String> = emptyMap(),
)
