/*
 * An internal event carrying the issued aux token as a plain string; two events are equal when
 * their token strings match.
 */
package ru.evtatia.sdk.auth.auxToken

internal class AuxTokenIssued(val auxToken: String) : AuxTokenEvent() {
    override fun toString(): String = "AuxTokenIssued(auxToken=$auxToken)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuxTokenIssued) return false

        if (auxToken != other.auxToken) return false

        return true
    }

    override fun hashCode() = auxToken.hashCode()
}
