/*
 * Loading result asking for navigation to a login step, plus force-login flag.
 */
package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.login.model.LoginProcess

internal data class ShowLogin(
    val process: LoginProcess,
    val isForceLogin: Boolean
) : LoadingResult()
