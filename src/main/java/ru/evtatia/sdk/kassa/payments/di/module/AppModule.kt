package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper
import ru.evtatia.sdk.kassa.payments.checkoutParameters.HostParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.http.HostResolver
import ru.evtatia.sdk.kassa.payments.tmx.TmxProfilingRepository
import ru.evtatia.sdk.yooprofiler.YooProfiler
import ru.evtatia.sdk.yooprofiler.YooProfilerImpl
import java.util.Locale

/**
 * The application-wide pieces of the checkout: the payment server's client for the shop's
 * [clientApplicationKey], the device profiler, the locale and the failure mapping.
 */
class AppModule(private val clientApplicationKey: String?, private val showLogs: Boolean) {

    fun provideMockSettings(context: Context, testParameters: TestParameters): Boolean =
        testParameters.mockConfiguration != null

    fun provideLocale(context: Context): Locale = context.resources.configuration.locales[0]

    fun provideAppInfo(): ApiFailureMapper = ApiFailureMapper()

    fun provideApiClient(hostResolver: HostResolver, endpoint: String, failureMapper: ApiFailureMapper): PaymentsApi =
        PaymentsApi(endpoint, clientApplicationKey, showLogs)

    fun providePaymentState(): TmxProfilingRepository = TmxProfilingRepository()

    /** The device profiler, reporting to the payment server's host. */
    fun provideClock(context: Context): YooProfiler = YooProfilerImpl(HostParameters().host)
}
