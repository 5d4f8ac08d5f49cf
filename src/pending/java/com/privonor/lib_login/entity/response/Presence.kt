/*
 * Decodes the "online" and "offline" strings into enum constants via kotlinx.serialization.
 */
package com.privonor.lib_login.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class Presence {
    @SerialName("online")
    ONLINE,

    @SerialName("offline")
    OFFLINE;
}
