/*
 * Phone confirm screen action that holds only a code value string.
 */
package ru.evtatia.sdk.auth.phone.confirm

data class CodeInvalid(internal val value: String) : PhoneConfirmScreenAction()
