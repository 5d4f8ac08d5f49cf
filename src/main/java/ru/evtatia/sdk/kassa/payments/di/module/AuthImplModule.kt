package ru.evtatia.sdk.kassa.payments.di.module

import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters

/**
 * Whether the money-account sign-in is the real one: the mock mode passes it without the server.
 */
class AuthImplModule {
    fun provideAuthImpl(api: PaymentsApi, testParameters: TestParameters): Boolean =
        testParameters.mockConfiguration == null
}
