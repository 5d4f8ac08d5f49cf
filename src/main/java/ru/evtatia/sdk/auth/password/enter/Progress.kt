/*
 * PasswordEnterEffect holding only the password, with no error field, unlike Content.
 */
package ru.evtatia.sdk.auth.password.enter

internal data class Progress(val password: String) : PasswordEnterEffect()
