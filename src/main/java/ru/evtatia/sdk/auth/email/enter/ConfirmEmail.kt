/*
 * Action requesting email confirmation for the process with the given id.
 */
package ru.evtatia.sdk.auth.email.enter

internal data class ConfirmEmail(val processId: String) : EnterAction()
