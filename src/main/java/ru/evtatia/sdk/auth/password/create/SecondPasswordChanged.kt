/*
 * Event carrying the new value typed into the second password field.
 */
package ru.evtatia.sdk.auth.password.create

internal data class SecondPasswordChanged(val newPassword: String) : PasswordCreateEvent()
