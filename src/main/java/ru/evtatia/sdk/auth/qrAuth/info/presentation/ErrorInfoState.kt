/*
 * Data class failure state; QrAuthInfoContent sends it to errorInfo along with the info action.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

internal data class ErrorInfoState(val failure: String) : QrAuthInfoListener {
    override fun toString(): String = "ErrorInfo(failure=$failure)"
}
