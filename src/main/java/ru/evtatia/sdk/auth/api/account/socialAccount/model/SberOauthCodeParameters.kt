package ru.evtatia.sdk.auth.api.account.socialAccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * What the server gives for asking Sber ID for an authorization code: the client id, the state and
 * nonce to send along, and the scopes.
 */
@Serializable
@Parcelize
data class SberOauthCodeParameters(
    val clientId: String,
    val state: String,
    val nonce: String,
    val scope: String,
) : Parcelable
