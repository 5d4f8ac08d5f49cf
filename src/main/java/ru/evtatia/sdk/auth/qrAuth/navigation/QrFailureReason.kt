package ru.evtatia.sdk.auth.qrAuth.navigation

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.api.model.NetworkConnectionFailure
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

/**
 * A sign-in Failure as a QR route carries it (FailureNavType): its kind and, for a rules violation,
 * the description. The failure screen tells only those apart (time out, canceled, anything else),
 * so the other kinds come back as a TechnicalFailure. (The sign-in api's Failure is no
 * @Serializable class: it is an Exception whose causes do not serialize, and navigation's type-safe
 * routes take no serializer declared on a field.)
 */
@Serializable
data class QrFailureReason(val type: String, val description: String? = null, val parameterNames: List<String>? = null) {

    fun toFailure(): Failure = when (type) {
        "RulesViolation" -> RulesViolationFailure(description)
        "IllegalParameters" -> IllegalParametersFailure(parameterNames)
        "NetworkConnection" -> NetworkConnectionFailure()
        else -> TechnicalFailure()
    }

    companion object {
        fun of(failure: Failure): QrFailureReason = when (failure) {
            is RulesViolationFailure -> QrFailureReason("RulesViolation", failure.description)
            is IllegalParametersFailure -> QrFailureReason("IllegalParameters", parameterNames = failure.parameterNames)
            is NetworkConnectionFailure -> QrFailureReason("NetworkConnection")
            else -> QrFailureReason("Technical")
        }
    }
}
