package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.AuthContext

/**
 * The confirmation calls the screens make; each outcome comes back as a [Result].
 */
internal interface AuthRepository {

    suspend fun checkAuthSession(authProcessId: String, confirmCode: String): Result<String>

    suspend fun getAuthContext(authProcessId: String): Result<AuthContext>

    suspend fun getAuthSessionList(sessionTypes: List<ActiveSessionType>): Result<List<ActiveSession>>
}
