/*
 * Failure model carrying the process type, access token and Failure. All three fields decide
 * equals, and hashCode folds in the same three, so equal instances hash alike.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.HashUtils
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure

internal class FailAccount(
    val processType: ProcessType,
    val accessToken: String,
    val failure: Failure
) : FinishingSuccessModel() {
    override fun toString(): String {
        return "FailAccount(processType=$processType, accessToken=$accessToken, failure=$failure)"
    }

    override fun hashCode(): Int {
        var result = processType.hashCode() * 31
        // The token goes through HashUtils.combineHash together with the running result and 31.
        // The failure's hash is then added without a further multiply by 31.
        result = HashUtils.combineHash(accessToken, result, 31)
        result = failure.hashCode() + result
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailAccount) return false
        if (processType != other.processType) return false
        if (accessToken != other.accessToken) return false
        if (failure != other.failure) return false
        return true
    }
}
