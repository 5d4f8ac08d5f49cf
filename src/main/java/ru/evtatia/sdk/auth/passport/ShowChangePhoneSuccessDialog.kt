/*
 * A PassportDialogEvent that carries a phone value, which may be null.
 */
package ru.evtatia.sdk.auth.passport

data class ShowChangePhoneSuccessDialog(val phone: String?) : PassportDialogEvent()
