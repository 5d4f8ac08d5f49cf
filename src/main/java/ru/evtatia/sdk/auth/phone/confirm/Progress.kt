/*
 * A phone-confirm effect holding the entered code and whether retry is enabled.
 */
package ru.evtatia.sdk.auth.phone.confirm

internal data class Progress(
    val confirmCode: String,
    val isEnabledRetryAction: Boolean
) : PhoneConfirmEffect()
