/*
 * Error variant of the choose-account response, selected when the body contains an error key.
 */
package ru.evtatia.sdk.auth.api.passwordRecovery.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.api.model.ProcessError

data class PasswordRecoveryChooseAccountErrorResponse(
    @SerializedName("error") val error: ProcessError
) : PasswordRecoveryChooseAccountResponse()
