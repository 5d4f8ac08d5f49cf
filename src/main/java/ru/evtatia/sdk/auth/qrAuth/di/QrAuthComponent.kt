package ru.evtatia.sdk.auth.qrAuth.di

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.QrAuthConfig
import ru.evtatia.sdk.auth.api.ApiGson
import ru.evtatia.sdk.auth.qrAuth.QrAuthApi
import ru.evtatia.sdk.auth.qrAuth.failure.di.FailureDiComponent
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrInfoApi
import ru.evtatia.sdk.auth.qrAuth.success.di.SuccessDiComponent

/**
 * What the QR sign-in screens are built from: the request's api under the user's access token
 * (Config.accessToken) on the Config's host, the Config, and the screens' texts.
 */
data class QrAuthComponent(
    val infoApi: QrInfoApi,
    val config: Config,
    val qrAuthConfig: QrAuthConfig,
) {
    /** The failure and success screens' parts (the nav host's destinations read them). */
    @JvmField val failureDi = FailureDiComponent()
    @JvmField val successDi = SuccessDiComponent()

    companion object {
        @JvmStatic
        fun create(config: Config, qrAuthConfig: QrAuthConfig): QrAuthComponent = QrAuthComponent(
            QrInfoApi(
                ApiGson.retrofit(config.apiHost).create(QrAuthApi::class.java),
                checkNotNull(config.accessToken) { "QR sign-in needs the signed-in user's access token" },
            ),
            config,
            qrAuthConfig,
        )
    }
}
