/*
 * FinishingState wrapping an AuthProcess. Equality and hash delegate to the process, so states
 * built from equal processes match.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.AuthProcess

internal class ShowNextStep(val process: AuthProcess) : FinishingState() {

    override fun toString(): String {
        return "ShowNextStep(process=$process)"
    }

    override fun hashCode(): Int {
        return process.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowNextStep) return false
        if (process != other.process) return false
        return true
    }
}
