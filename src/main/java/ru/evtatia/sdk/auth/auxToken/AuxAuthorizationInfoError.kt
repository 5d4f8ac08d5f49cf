/*
 * An internal error state wrapping one Failure; equality, hashing and the string form all come
 * from that failure alone, so two errors with equal failures compare equal.
 */
package ru.evtatia.sdk.auth.auxToken

import ru.evtatia.sdk.auth.api.model.Failure

internal class AuxAuthorizationInfoError(val failure: Failure) : AuxAuthorizationInfoState() {
    override fun toString() = "AuxAuthorizationInfoError(failure=$failure)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuxAuthorizationInfoError) return false
        if (failure != other.failure) return false
        return true
    }

    override fun hashCode() = failure.hashCode()
}
