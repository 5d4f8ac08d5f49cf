/*
 * PhoneEnterBase subtype wrapping one Content, so its equality and hashing follow Content's.
 */
package ru.evtatia.sdk.auth.phone.enter

internal data class Dialog(
    val content: Content
) : PhoneEnterBase()
