package ru.rustore.sdk.analytics.event.common

/** Names the SDK, its version and flavour, once per created client. */
data class SdkInfoAnalyticsEvent(
    val sdkName: String,
    val sdkVersion: String,
    val sdkType: String,
)
