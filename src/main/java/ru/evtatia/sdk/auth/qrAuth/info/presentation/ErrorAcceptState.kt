/*
 * Data class failure state; QrAuthInfoContent sends it to errorAccept along with the primary
 * action.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

internal data class ErrorAcceptState(val failure: String) : QrAuthInfoListener {
    override fun toString(): String = "ErrorAccept(failure=$failure)"
}
