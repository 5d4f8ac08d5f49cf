/*
 * Carries a completed login process and its force-login flag as a loading command.
 */
package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.login.model.LoginProcess

internal data class LoginSuccess(
    val process: LoginProcess,
    val isForceLogin: Boolean
) : LoadingCommand() {
}
