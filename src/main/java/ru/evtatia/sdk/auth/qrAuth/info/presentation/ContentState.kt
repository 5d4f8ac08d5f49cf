/*
 * Data class state carrying info text; its toString labels it Content(info=...).
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

internal data class ContentState(val info: String) : QrAuthInfoListener {
    override fun toString(): String = "Content(info=$info)"
}
