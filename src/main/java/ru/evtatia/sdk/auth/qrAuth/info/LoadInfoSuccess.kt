/*
 * A QrAuthInfoState case that carries the info as a String.
 */
package ru.evtatia.sdk.auth.qrAuth.info

internal data class LoadInfoSuccess(val info: String) : QrAuthInfoState()
