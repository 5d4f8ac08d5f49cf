/*
 * Models the phone-confirmation screen's content state as a PhoneConfirmState: the entered code,
 * phone, expected code length, when a resend becomes available, a progress flag and an optional
 * failure.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import org.threeten.bp.OffsetDateTime

data class ConfirmContent(
    val confirmCode: String,
    val phone: String?,
    val codeLength: Int,
    val nextAvailableFrom: OffsetDateTime,
    val isProgress: Boolean,
    val failure: String?
) : PhoneConfirmState {
    /**
     * Labels the output "Content" rather than the class name, and lists every field.
     */
    override fun toString(): String =
        "Content(confirmCode=$confirmCode, phone=$phone, codeLength=$codeLength, " +
            "nextAvailableFrom=$nextAvailableFrom, isProgress=$isProgress, failure=$failure)"
}
