package ru.evtatia.sdk.two_fa.analytics

/**
 * Takes the two-factor screens' analytics events; set through EvtaTiaTwoFa.initTwoFaAnalyticsLogger.
 */
interface AnalyticsLogger {
    fun onNewEvent(event: AnalyticsEvent)
}
