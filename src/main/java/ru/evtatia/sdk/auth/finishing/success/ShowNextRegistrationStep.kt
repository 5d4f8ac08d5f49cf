/*
 * FinishingState wrapping a RegistrationValue. Equals and hashCode delegate to the process, so
 * states built from equal registration values compare equal.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

internal class ShowNextRegistrationStep(val process: RegistrationValue) : FinishingState() {

    override fun toString(): String {
        return "ShowNextRegistrationStep(process=$process)"
    }

    override fun hashCode(): Int {
        return process.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowNextRegistrationStep) return false
        if (process != other.process) return false
        return true
    }
}
