/*
 * Holds the phone-call screen's loaded state: entered code, expected length, attempts, progress
 * flag, next-option timing, and optional failure text.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation

import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.two_fa.domain.SessionType

internal data class Content(
    val confirmCode: String,
    val codeLength: Int,
    val attemptsLeft: Int,
    val isEnabledProgressIndicator: Boolean,
    val nextAvailableFrom: LocalDateTime,
    val nextAvailableSessionOptionType: SessionType?,
    val failure: String?
) : PhoneCallState
