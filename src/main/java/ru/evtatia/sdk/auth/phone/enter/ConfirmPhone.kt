/*
 * Result subtype holding only a process id, compared by that id alone.
 */
package ru.evtatia.sdk.auth.phone.enter

internal data class ConfirmPhone(
    val processId: String
) : PhoneEnterResult()
