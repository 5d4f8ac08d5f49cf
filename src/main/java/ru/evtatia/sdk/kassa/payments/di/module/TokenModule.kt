package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.secure.TokenValidator
import ru.evtatia.sdk.kassa.payments.secure.UserStorage

/**
 * The money-account token: it is kept in the user storage, which is its repository too.
 */
class TokenModule {
    fun provideTokenClient(client: OkHttpClient): OkHttpClient = client

    fun provideTokenStorage(context: Context, userStorage: UserStorage): UserStorage = userStorage

    fun provideTokenRepository(client: OkHttpClient, storage: UserStorage): UserStorage = storage

    fun provideTokenValidator(client: OkHttpClient, storage: UserStorage): TokenValidator = TokenValidator(storage)
}
