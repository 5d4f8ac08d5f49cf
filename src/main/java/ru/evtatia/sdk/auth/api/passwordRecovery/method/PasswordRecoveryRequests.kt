package ru.evtatia.sdk.auth.api.passwordRecovery.method

/** Starts recovering the password of the accounts a login process has found. */
data class PasswordRecoveryRequest(val loginProcessId: String)

data class PasswordRecoveryChooseAccountRequest(val accountId: String)

data class PasswordRecoverySetPasswordRequest(val password: String)
