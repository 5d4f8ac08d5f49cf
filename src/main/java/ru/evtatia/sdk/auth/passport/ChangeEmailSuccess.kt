/*
 * A PassportEvent that carries an email, which may be null.
 */
package ru.evtatia.sdk.auth.passport

data class ChangeEmailSuccess(val email: String?) : PassportEvent()
