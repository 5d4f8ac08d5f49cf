/*
 * A QrAuthInfoEffect case that carries the info text as a String.
 */
package ru.evtatia.sdk.auth.qrAuth.info

internal data class Content(val info: String): QrAuthInfoEffect()
