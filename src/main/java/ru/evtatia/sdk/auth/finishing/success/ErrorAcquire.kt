/*
 * Error state holding only a Failure. Equals and hashCode both delegate to that failure, so two
 * instances that wrap equal failures compare equal and hash alike.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.model.Failure

internal class ErrorAcquire(
    val failure: Failure
) : AuthFinishingSuccess.State() {
    override fun toString(): String {
        return "ErrorAcquire(failure=$failure)"
    }

    override fun hashCode(): Int {
        return failure.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorAcquire) return false
        if (failure != other.failure) return false
        return true
    }
}
