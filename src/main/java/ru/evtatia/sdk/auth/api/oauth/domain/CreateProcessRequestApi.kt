/*
 * Request body carrying the client id for the create-process call.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

data class CreateProcessRequestApi(
    val clientId: String,
)
