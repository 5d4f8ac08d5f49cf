/*
 * Model wrapping an AuthProcess, with equality and hash taken from it. ShowNextStep holds the same
 * type as a FinishingState.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.AuthProcess

internal class NextStep(val process: AuthProcess) : FinishingSuccessModel() {

    override fun toString(): String {
        return "NextStep(process=$process)"
    }

    override fun hashCode(): Int {
        return process.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextStep) return false
        if (process != other.process) return false
        return true
    }
}
