/*
 * Error state pairing an access token with a Failure. Both fields decide equals, and hashCode is
 * the token hash times 31 plus the failure hash, so any two equal instances always produce equal
 * hashes.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.model.Failure

internal class ErrorAccount(
    val accessToken: String,
    val failure: Failure
) : AuthFinishingSuccess.State() {
    override fun toString(): String {
        return "ErrorAccount(accessToken=$accessToken, failure=$failure)"
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = result * 31 + failure.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorAccount) return false
        if (accessToken != other.accessToken) return false
        if (failure != other.failure) return false
        return true
    }
}
