/*
 * A PassportDialogEvent rather than a PassportEvent, carrying a name that may be null.
 */
package ru.evtatia.sdk.auth.passport

data class ChangeName(val name: String?): PassportDialogEvent()
