/*
 * A Wish that carries an EnrollmentProcess, with equality, hash and text based only on that
 * process.
 */
package ru.evtatia.sdk.auth.acceptTerms

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess

internal class EnrollmentSuccess(val process: EnrollmentProcess): Wish() {

    /**
     * Two instances are equal when their processes are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnrollmentSuccess) return false

        if (process != other.process) return false

        return true
    }

    override fun hashCode(): Int {
        return process.hashCode()
    }

    override fun toString(): String {
        return "EnrollmentSuccess(process=$process)"
    }

}
