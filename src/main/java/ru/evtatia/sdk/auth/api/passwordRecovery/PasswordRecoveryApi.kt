package ru.evtatia.sdk.auth.api.passwordRecovery

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountRequest
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryRequest
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoverySetPasswordRequest

/**
 * Retrofit endpoints of password recovery, shaped like the login ones: a start, then one call a
 * step scoped to the process id.
 */
internal interface PasswordRecoveryApi {

    @POST("password-recovery")
    suspend fun start(
        @Header("Authorization") token: String,
        @Body request: PasswordRecoveryRequest
    ): Response<PasswordRecoveryResponse>

    @POST("password-recovery/{processId}/choose-account")
    suspend fun chooseAccount(
        @Header("Authorization") token: String,
        @Path("processId") processId: String,
        @Body request: PasswordRecoveryChooseAccountRequest
    ): Response<PasswordRecoveryChooseAccountResponse>

    @POST("password-recovery/{processId}/set-password")
    suspend fun setPassword(
        @Header("Authorization") token: String,
        @Path("processId") processId: String,
        @Body request: PasswordRecoverySetPasswordRequest
    ): Response<PasswordRecoveryResponse>
}
