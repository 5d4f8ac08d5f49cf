package ru.evtatia.sdk.auth.api.account.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.VkOauthCodeParameters

/**
 * The binding process's step that waits for the provider's OAuth code: the provider and what its
 * authorization request needs (the server's answer to starting a binding: Sber ID and ESIA send
 * their signed parameters, VK ID none).
 */
data class ConnectSocialAccountEnterOAuthCode(
    @SerializedName("service") val oauthService: OauthServiceProvider,
    val sber: SberOauthCodeParameters? = null,
    val esia: EsiaOauthCodeParameters? = null,
) {
    /** The provider's parameters; VK ID's carry nothing. */
    val oauthCodeParameters: Parcelable
        get() = sber ?: esia ?: VkOauthCodeParameters()
}
