/*
 * An internal action wrapping an issued AuxToken model object, compared and hashed by that object,
 * unlike AuxTokenIssued, which holds the token as a string.
 */
package ru.evtatia.sdk.auth.auxToken

import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxToken

internal class AuxTokenIssuedResult(val auxToken: AuxToken) : AuxTokenAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuxTokenIssuedResult) return false

        if (auxToken != other.auxToken) return false

        return true
    }

    override fun hashCode() = auxToken.hashCode()

    override fun toString() = "AuxTokenIssued(auxToken=$auxToken)"
}
