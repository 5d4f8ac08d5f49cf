/*
 * Contract that carries an already formatted failure message.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

data class ErrorState(
    val failure: String
) : AuxTokenIssueContract {

    override fun toString(): String = "Error(failure=$failure)"
}
