/*
 * Success variant of the choose-account response, holding the recovery process; used whenever no
 * error key is present.
 */
package ru.evtatia.sdk.auth.api.passwordRecovery.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess

data class PasswordRecoveryChooseAccountSuccessResponse(
    @SerializedName("process") val process: PasswordRecoveryProcess
) : PasswordRecoveryChooseAccountResponse()
