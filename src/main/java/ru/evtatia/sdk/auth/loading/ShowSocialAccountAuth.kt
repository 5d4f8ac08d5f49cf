/*
 * Loading result that starts external social-account sign-in for an OAuth-code process.
 */
package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode

internal data class ShowSocialAccountAuth(
    val process: LoginProcessEnterOauthCode
) : LoadingResult()
