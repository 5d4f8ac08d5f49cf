/*
 * Immutable ScreenState for the loaded SMS-code form, carrying input, attempt limits, a busy flag,
 * the earliest resend time and an optional error.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import org.threeten.bp.LocalDateTime

internal data class Content(
        val confirmCode: String,
        val phone: String,
        val codeLength: Int,
        val attemptsLeft: Int,
        val isEnabledProgressIndicator: Boolean,
        val nextAvailableFrom: LocalDateTime,
        val failure: String?
) : ScreenState
