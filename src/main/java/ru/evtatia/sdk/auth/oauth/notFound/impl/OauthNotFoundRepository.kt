package ru.evtatia.sdk.auth.oauth.notFound.impl

import ru.evtatia.sdk.auth.api.login.model.LoginProcess
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

/**
 * What the OAuth-not-found screen asks of the server for the OAuth process: sign in to an
 * existing account, or register a new one, each giving its next step.
 */
internal class OauthNotFoundRepository(
    val login: suspend (processId: String) -> Result<LoginProcess>,
    val register: suspend (processId: String) -> Result<RegistrationValue>,
)
