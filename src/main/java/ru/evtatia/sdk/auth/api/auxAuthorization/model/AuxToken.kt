package ru.evtatia.sdk.auth.api.auxAuthorization.model

/**
 * A token the server issues for another application (named by its auth-center client id) on the
 * signed-in user's behalf, limited to the scopes asked for.
 */
data class AuxToken(val auxToken: String)
