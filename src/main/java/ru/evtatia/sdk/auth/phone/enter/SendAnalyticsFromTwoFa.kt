/*
 * Result subtype pairing a process type with an AnalyticsEvent from the two_fa analytics package.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.two_fa.analytics.AnalyticsEvent
import ru.evtatia.sdk.auth.api.ProcessType

internal data class SendAnalyticsFromTwoFa(
    val processType: ProcessType,
    val event: AnalyticsEvent
) : PhoneEnterResult()
