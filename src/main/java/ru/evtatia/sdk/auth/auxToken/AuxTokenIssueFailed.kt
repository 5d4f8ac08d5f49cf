/*
 * An internal event reporting that issuing an aux token failed, carrying the Failure; equality and
 * hashing depend only on that failure.
 */
package ru.evtatia.sdk.auth.auxToken

import ru.evtatia.sdk.auth.api.model.Failure

internal class AuxTokenIssueFailed(val failure: Failure) : AuxTokenEvent() {
    override fun toString() = "AuxTokenIssueFailed(failure=$failure)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuxTokenIssueFailed) return false
        if (failure != other.failure) return false
        return true
    }

    override fun hashCode() = failure.hashCode()
}
