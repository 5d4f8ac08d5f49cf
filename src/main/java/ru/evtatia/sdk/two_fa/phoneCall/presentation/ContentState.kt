/*
 * Holds the phone-call confirmation screen's state: the entered code and its expected length,
 * remaining attempts, the progress-indicator flag, when the next session option opens, and an
 * optional failure message.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation

import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.two_fa.domain.SessionType

internal data class ContentState(
    val confirmCode: String,
    val codeLength: Int,
    val attemptsLeft: Int,
    val isEnabledProgressIndicator: Boolean,
    val nextAvailableFrom: LocalDateTime,
    val nextAvailableSessionOptionType: SessionType?,
    val failure: String?,
) : PhoneCallNavigation {
    /**
     * Logs under the shorter name Content, listing every field.
     */
    override fun toString(): String {
        return "Content(confirmCode=$confirmCode, codeLength=$codeLength, attemptsLeft=$attemptsLeft, " +
                "isEnabledProgressIndicator=$isEnabledProgressIndicator, nextAvailableFrom=$nextAvailableFrom, " +
                "nextAvailableSessionOptionType=$nextAvailableSessionOptionType, failure=$failure)"
    }
}
