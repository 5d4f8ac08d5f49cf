/*
 * Select effect asking to show the login step for the given process.
 */
package ru.evtatia.sdk.auth.select

import ru.evtatia.sdk.auth.api.login.model.LoginProcess

internal data class ShowLoginStep(
    val loginProcess: LoginProcess
): SelectEffect()
