package ru.evtatia.sdk.two_fa.analytics

/**
 * One analytics event of the two-factor screens, known by its name.
 */
sealed class AnalyticsEvent(val eventName: String)

/** The SMS code screen was shown. */
object RegistrationEnterSmsCode : AnalyticsEvent("registrationEnterSmsCode")

/** The e-mail code screen was shown. */
object RegistrationEnterEmailCode : AnalyticsEvent("registrationEnterEmailCode")

/** The phone call code screen was shown. */
object RegistrationEnterCallCode : AnalyticsEvent("registrationEnterCallCode")
