package ru.evtatia.sdk.auth.auxToken.di

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ApiGson
import ru.evtatia.sdk.auth.api.account.AccountApi
import ru.evtatia.sdk.auth.api.account.AccountStorage
import ru.evtatia.sdk.auth.api.auxAuthorization.AuxAuthorizationApi
import ru.evtatia.sdk.auth.api.di.AccountDi

/**
 * What the aux token screen is built from: the aux authorization and account apis on the host of
 * the caller's Config, the Config itself and the account storage.
 */
class AuxTokenComponent(
    @JvmField val auxAuthorizationApi: AuxAuthorizationApi,
    @JvmField val accountApi: AccountApi,
    @JvmField val accountConfig: Config,
    @JvmField val accountStorage: AccountStorage,
) {
    companion object {
        @JvmStatic
        fun create(config: Config): AuxTokenComponent = AuxTokenComponent(
            ApiGson.retrofit(config.apiHost).create(AuxAuthorizationApi::class.java),
            AccountDi.provideAccountApi(config),
            config,
            AccountStorage(),
        )
    }
}
