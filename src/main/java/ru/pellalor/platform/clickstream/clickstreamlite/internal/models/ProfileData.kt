/*
 * Serializable record of one device and user profile for the clickstream models. Only deviceId and
 * applicationLanguage are required; every other field defaults to an empty string, which kotlinx
 * serialization also uses when that field is missing from the input.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.models

import kotlinx.serialization.Serializable

@Serializable
data class ProfileData(
    val deviceId: String,
    val applicationLanguage: String,
    val clientBlock: String = "",
    val sessionId: String = "",
    val partnerId: String = "",
    val appId: String = "",
    val sapId: String = "",
    val subId: String = "",
    val adId: String = "",
    val hashEfsId: String = "",
    val appVersion: String = "",
    val appVersionNumber: String = "",
    val hashEpkId: String = "",
    val hashUserLoginId: String = "",
) {

    /**
     * Internal shorthand that takes only the two required fields plus sessionId and
     * hashUserLoginId, and sets every other field to an empty string, the same as the primary
     * defaults.
     */
    internal constructor(
        deviceId: String,
        applicationLanguage: String,
        sessionId: String,
        hashUserLoginId: String,
    ) : this(
        deviceId = deviceId,
        applicationLanguage = applicationLanguage,
        clientBlock = "",
        sessionId = sessionId,
        partnerId = "",
        appId = "",
        sapId = "",
        subId = "",
        adId = "",
        hashEfsId = "",
        appVersion = "",
        appVersionNumber = "",
        hashEpkId = "",
        hashUserLoginId = hashUserLoginId,
    )
}
