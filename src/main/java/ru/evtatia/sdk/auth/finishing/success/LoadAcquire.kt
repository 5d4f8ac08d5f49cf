/*
 * Model carrying a process type and a process id. Both fields decide equals and both feed the
 * hash.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.ProcessType

internal class LoadAcquire(
    val processType: ProcessType,
    val processId: String
) : FinishingSuccessModel() {
    override fun toString(): String {
        return "LoadAcquire(processType=$processType, processId=$processId)"
    }

    override fun hashCode(): Int {
        var result = processType.hashCode()
        // For example, a processType hash of 2 and a processId hash of 5 give 2 * 31 + 5 = 67.
        result = result * 31 + processId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadAcquire) return false
        if (processType != other.processType) return false
        if (processId != other.processId) return false
        return true
    }
}
