package ru.evtatia.sdk.auth.finishing.success.impl

import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.login.AcquireAuthorizationLambda
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginAcquireAuthorizationResponse

/**
 * What the finishing-success screen asks the server: the access token of a finished process
 * ([acquire]) and the account the token belongs to ([account]).
 */
internal class AuthFinishingSuccessInteractor(
    private val acquireAuthorization: suspend (processId: String) -> Result<LoginAcquireAuthorizationResponse>,
    private val loadAccount: suspend (accessToken: String) -> Result<UserAccount>,
) {
    constructor(login: LoginRepository, account: AccountRepository) : this(
        { processId -> AcquireAuthorizationLambda(login, processId)() },
        { token -> account.getAccount(token) },
    )

    suspend fun acquire(processId: String) = acquireAuthorization(processId)

    suspend fun account(accessToken: String) = loadAccount(accessToken)
}

/** Hears the finishing-success screen's events (the host's analytics); may be absent. */
internal fun interface AuthFinishingAnalyticsLogger {
    fun log(event: String)
}
