/*
 * A PassportDialogEvent that carries a message string, which cannot be null.
 */
package ru.evtatia.sdk.auth.passport

data class ShowSuccessMessage(val message: String) : PassportDialogEvent()
