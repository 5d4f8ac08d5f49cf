/*
 * Holds one immutable snapshot of the email confirmation screen, the state that
 * EmailConfirmContent renders; codeLength defaults to 6 digits.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import org.threeten.bp.OffsetDateTime

internal data class Content(
    val confirmCode: String,
    val email: String,
    val nextAvailableFrom: OffsetDateTime,
    val isConfirmEnabled: Boolean,
    val isProgress: Boolean,
    val offersIsChecked: Boolean,
    val failure: String? = null,
    val codeLength: Int = 6,
) : EmailConfirmUiState
