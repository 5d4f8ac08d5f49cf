package ru.evtatia.sdk.auth.api.account.socialAccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * What the server gives for asking ESIA for an authorization code: the request's signed
 * parameters and where ESIA redirects back.
 */
@Serializable
@Parcelize
data class EsiaOauthCodeParameters(
    val clientSecret: String,
    val clientId: String,
    val scope: String,
    val timestamp: String,
    val state: String,
    val redirectUri: String,
    val responseType: String,
    val accessType: String,
) : Parcelable
