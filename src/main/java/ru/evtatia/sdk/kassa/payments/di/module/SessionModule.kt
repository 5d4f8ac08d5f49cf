package ru.evtatia.sdk.kassa.payments.di.module

import ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage
import ru.evtatia.sdk.kassa.payments.secure.TokenValidator
import ru.evtatia.sdk.kassa.payments.secure.UserStorage

/**
 * The signed-in user's session over the kept token.
 */
class SessionModule {
    fun provideSession(tokenRepository: UserStorage, tokenValidator: TokenValidator): SecureAuthStorage =
        SecureAuthStorage(tokenRepository, tokenValidator)
}
