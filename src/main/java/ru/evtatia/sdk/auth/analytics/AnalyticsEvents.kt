package ru.evtatia.sdk.auth.analytics

/**
 * Takes the sign-in screens' analytics events (the choose-account feature reports through
 * `SelectAnalytics`; the entry gives it none, so nothing is reported).
 */
interface AnalyticsLogger {
    fun onNewEvent(event: AnalyticsEvent)
}

/** One analytics event of the choose-account screen. */
sealed class AnalyticsEvent

/** The choose-account screen is shown for a sign-in. */
object LoginChoiceAccount : AnalyticsEvent()

/** An account is chosen for a sign-in. */
object LoginChoiceAccountTapOnAccountFromList : AnalyticsEvent()

/** The choose-account screen is shown for a password recovery. */
object RecoveryPasswordChoiceAccount : AnalyticsEvent()

/** An account is chosen for a password recovery. */
object RecoveryPasswordChoiceAccountTapOnAccountFromList : AnalyticsEvent()

/** The choose-account screen is shown for a registration or enrollment. */
object RegistrationChoiceAccount : AnalyticsEvent()

/** An account is chosen for a registration or enrollment. */
object RegistrationChoiceAccountTapOnAccountFromList : AnalyticsEvent()

/** A new account is asked for instead of a listed one. */
object RegistrationChoiceAccountTapOnCreateNewAccount : AnalyticsEvent()

/** The accept-terms screen is shown for an enrollment. */
object RegistrationAcceptTerms : AnalyticsEvent()

/** The terms are accepted. */
object RegistrationAcceptTermsTapOnNext : AnalyticsEvent()
