package ru.evtatia.sdk.kassa.payments.config

import android.content.Context
import android.content.SharedPreferences
import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper
import ru.evtatia.sdk.kassa.payments.checkoutParameters.HostParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters

/**
 * The checkout's configuration: the kept payment authorization endpoint, else the host's.
 */
class ConfigModule {
    fun provideConfigRepository(
        context: Context,
        configStorage: SharedPreferences,
        testParameters: TestParameters,
        host: HostParameters,
        failureMapper: ApiFailureMapper,
    ): ConfigRepository = ConfigRepository {
        Config(configStorage.getString(KEY_PAYMENT_AUTHORIZATION_ENDPOINT, null) ?: host.paymentAuthorizationHost)
    }

    private companion object {
        const val KEY_PAYMENT_AUTHORIZATION_ENDPOINT = "paymentAuthorizationApiEndpoint"
    }
}
