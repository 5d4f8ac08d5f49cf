/*
 * PasswordEnterAction holding just the password text, so two instances are equal when their texts
 * match.
 */
package ru.evtatia.sdk.auth.password.enter

internal data class PasswordChanged(val password: String) : PasswordEnterAction()
