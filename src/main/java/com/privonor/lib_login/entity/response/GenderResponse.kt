/*
 * Decodes gender strings from responses into enum constants via kotlinx.serialization.
 */
package com.privonor.lib_login.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class GenderResponse {
    @SerialName("f")
    F,
    @SerialName("m")
    M,
    @SerialName("other")
    OTHER,
    /**
     * Matched only as this exact spaced string.
     */
    @SerialName("prefer not to answer")
    PREFER_NOT_TO_ANSWER;
}
