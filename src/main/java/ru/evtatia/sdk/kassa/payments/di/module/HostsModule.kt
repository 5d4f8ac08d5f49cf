package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import okhttp3.Credentials
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.checkoutParameters.HostParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository
import ru.evtatia.sdk.kassa.payments.http.HostResolver

/**
 * Where the servers are and how the shop's [clientApplicationKey] reaches them: the test host
 * parameters win over the configuration when they name a host.
 */
class HostsModule(private val clientApplicationKey: String?) {

    fun provideHost(context: Context, testParameters: TestParameters): HostParameters = testParameters.hostParameters

    fun provideConfigInteractor(testParameters: TestParameters, configRepository: ConfigRepository): HostResolver =
        HostResolver(testParameters.hostParameters.host.isNotEmpty(), testParameters.hostParameters, configRepository)

    fun provideEndpoint(context: Context, testParameters: TestParameters, currentYear: String): String =
        testParameters.hostParameters.host

    /** The payment authorization API's client: each call carries the shop's key. */
    fun provideAuthApi(context: Context, testParameters: TestParameters, currentYear: String): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor {
                it.proceed(it.request().newBuilder().header("Authorization", Credentials.basic(clientApplicationKey.orEmpty(), "")).build())
            }
            .build()
}
