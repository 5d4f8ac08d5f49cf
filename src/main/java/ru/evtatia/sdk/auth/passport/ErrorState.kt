/*
 * A PassportEffect that holds a Failure; its toString prints the label Error instead of
 * ErrorState.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.model.Failure

data class ErrorState(val failure: Failure) : PassportEffect() {
    override fun toString(): String = "Error(failure=$failure)"
}
