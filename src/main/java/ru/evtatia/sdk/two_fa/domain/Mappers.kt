@file:JvmName("MappersKt")

package ru.evtatia.sdk.two_fa.domain

import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.two_fa.api.method.GetAuthContextApiResponse
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApi
import ru.evtatia.sdk.two_fa.api.model.ApiSessionType

fun StartAuthSessionApiResponse.toDomainModel(): Session {
    val next = LocalDateTime.parse(session.nextSessionFrom)
    return when (session.type) {
        ApiSessionType.SMS -> SessionSms(session.attemptsLeft, session.codeLength, next, session.phone.orEmpty())
        ApiSessionType.EMAIL -> SessionEmail(session.attemptsLeft, session.codeLength, next, session.email.orEmpty())
        ApiSessionType.PHONE_CALL -> SessionPhoneCall(session.attemptsLeft, session.codeLength, next, session.phone.orEmpty())
    }
}

fun GetAuthContextApiResponse.toDomainModel(): AuthContext = AuthContext(
    authProcessId,
    context.availableSessionOptions.map { SessionType.valueOf(it.name) },
)

fun ActiveSessionApi.toDomainModel(): ActiveSession = ActiveSession(authProcessId, ActiveSessionType.valueOf(type.name))
