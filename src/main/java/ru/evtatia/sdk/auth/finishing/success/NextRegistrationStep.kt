/*
 * Model wrapping a RegistrationValue, with equality and hash taken from it.
 * ShowNextRegistrationStep wraps the same type but extends FinishingState rather than
 * FinishingSuccessModel.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

internal class NextRegistrationStep(val process: RegistrationValue) : FinishingSuccessModel() {

    override fun toString(): String {
        return "NextRegistrationStep(process=$process)"
    }

    override fun hashCode(): Int {
        return process.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextRegistrationStep) return false
        if (process != other.process) return false
        return true
    }
}
