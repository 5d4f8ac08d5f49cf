/*
 * Select event carrying the login process returned after a successful account selection.
 */
package ru.evtatia.sdk.auth.select

import ru.evtatia.sdk.auth.api.login.model.LoginProcess

internal data class SelectAccountSuccess(
    val loginProcess: LoginProcess
): SelectEvent()
