/*
 * A QrAuthInfoState case that carries the process id as a String.
 */
package ru.evtatia.sdk.auth.qrAuth.info

internal data class LoadInfo(val processId: String) : QrAuthInfoState()
