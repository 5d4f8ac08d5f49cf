/*
 * An Effect that carries the EnrollmentProcess to show, with equality, hash and text based only on
 * that process.
 */
package ru.evtatia.sdk.auth.acceptTerms

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess

internal class ShowEnrollment(val process: EnrollmentProcess): Effect() {
    /**
     * Instances are equal only when their processes are equal, which keeps equals consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowEnrollment) return false

        if (process != other.process) return false

        return true
    }

    override fun hashCode(): Int {
        return process.hashCode()
    }

    override fun toString(): String {
        return "ShowEnrollment(process=$process)"
    }
}
