/*
 * Action carrying the newly entered address for the email entry flow.
 */
package ru.evtatia.sdk.auth.email.enter

internal data class ChangeEmail(val email: String): EnterAction()
