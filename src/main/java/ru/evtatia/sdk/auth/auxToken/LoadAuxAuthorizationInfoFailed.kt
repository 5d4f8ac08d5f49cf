/*
 * A public action reporting that loading aux authorization info failed, holding the Failure;
 * equality and hashCode use only that failure, so repeated equal failures compare equal.
 */
package ru.evtatia.sdk.auth.auxToken

import ru.evtatia.sdk.auth.api.model.Failure

class LoadAuxAuthorizationInfoFailed(val failure: Failure) : AuxTokenAction() {
    override fun toString(): String = "LoadAuxAuthorizationInfoFailed(failure=$failure)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadAuxAuthorizationInfoFailed) return false

        if (failure != other.failure) return false

        return true
    }

    override fun hashCode(): Int {
        return failure.hashCode()
    }
}
