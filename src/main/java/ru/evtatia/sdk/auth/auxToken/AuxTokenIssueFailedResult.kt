/*
 * An internal action carrying the Failure from a failed aux token issue, compared and hashed by
 * that failure alone.
 */
package ru.evtatia.sdk.auth.auxToken

import ru.evtatia.sdk.auth.api.model.Failure

internal class AuxTokenIssueFailedResult(val failure: Failure) : AuxTokenAction() {
    override fun toString() = "AuxTokenIssueFailed(failure=$failure)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuxTokenIssueFailedResult) return false

        if (failure != other.failure) return false

        return true
    }

    override fun hashCode() = failure.hashCode()
}
