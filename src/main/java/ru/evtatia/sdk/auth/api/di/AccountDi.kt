package ru.evtatia.sdk.auth.api.di

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ApiGson
import ru.evtatia.sdk.auth.api.account.AccountApi
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.account.AccountStorage

/**
 * Builds the account api and repository on the host of the caller's Config.
 */
object AccountDi {

    @JvmStatic
    fun provideAccountApi(config: Config): AccountApi =
        ApiGson.retrofit(config.apiHost).create(AccountApi::class.java)

    @JvmStatic
    fun provideAccountRepository(accountApi: AccountApi, accountConfig: Config, accountStorage: AccountStorage): AccountRepository =
        AccountRepository(accountApi, accountConfig, accountStorage)
}
