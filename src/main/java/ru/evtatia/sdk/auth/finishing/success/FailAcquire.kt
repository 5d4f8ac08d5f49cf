/*
 * Failure model holding only a Failure. Equality and hash delegate to it, so instances wrapping
 * equal failures compare equal and produce the same hash.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.model.Failure

internal class FailAcquire(
    val failure: Failure
) : FinishingSuccessModel() {
    override fun toString(): String {
        return "FailAcquire(failure=$failure)"
    }

    override fun hashCode(): Int {
        return failure.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailAcquire) return false
        if (failure != other.failure) return false
        return true
    }
}
