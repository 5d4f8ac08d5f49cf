package ru.pellalor.platform.clickstream.clickstreamlite.internal.models

import kotlinx.serialization.Serializable
import ru.pellalor.platform.clickstream.clickstreamlite.internal.Event

/**
 * One batch of events with the device and profile data it is sent with.
 */
@Serializable
data class EventPayload(
    val deviceInfo: DeviceInfo,
    val profileData: ProfileData,
    val payload: List<Event>,
)
