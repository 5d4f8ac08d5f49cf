/*
 * A PassportDialogEvent that holds an email, which may be null, and a userHadEmail flag.
 */
package ru.evtatia.sdk.auth.passport

data class ShowChangeEmailSuccessDialog(val email: String?, val userHadEmail: Boolean) : PassportDialogEvent()
