/*
 * Event that puts a generated password string into the creation flow.
 */
package ru.evtatia.sdk.auth.password.create

internal data class SetGeneratedPassword(val password: String) : PasswordCreateEvent()
