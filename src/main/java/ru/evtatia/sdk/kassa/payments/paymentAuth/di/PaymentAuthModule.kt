/*
 * Builds the payment auth view model and its network API. The view model gets an Out whose input
 * is a ShowStateAction, and a reducer in which PaymentAuthAnalyticsLogic wraps
 * PaymentAuthBusinessLogic. Both are built inside lambdas that receive the view model's
 * dependencies. createApi separately builds Retrofit endpoints whose base host comes from
 * HostResolver.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.evtatia.sdk.kassa.payments.api.ApiEndpoints
import ru.evtatia.sdk.kassa.payments.api.FailureMappingCallAdapterFactory
import ru.evtatia.sdk.kassa.payments.api.YooKassaJacksonConverterFactory
import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper
import ru.evtatia.sdk.kassa.payments.api.jacksonBaseObjectMapper
import ru.evtatia.sdk.kassa.payments.http.HostResolver
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.paymentAuth.JsonPayload
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthAnalyticsLogic
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthBusinessLogic
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthGateway
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInitializer
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthAction
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthEffect
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input

internal object PaymentAuthModule {

    fun createViewModel(
        initial: PaymentAuthInitializer,
        gateway: PaymentAuthGateway,
        metrics: MetricsReporter
    ): RuntimeViewModel<PaymentAuthState, PaymentAuthAction, PaymentAuthEffect> =
        RuntimeViewModel(
            "PaymentAuth",
            { createOut(this) },
            { createReducer(metrics, initial, gateway, this) }
        )

    fun createOut(
        dependencies: RuntimeViewModelDependencies<PaymentAuthState, PaymentAuthAction, PaymentAuthEffect>
    ): Out<PaymentAuthState, PaymentAuthAction> = Out(JsonPayload) {
        configureOut(dependencies)
    }

    fun Out.Builder<PaymentAuthState, PaymentAuthAction>.configureOut(
        dependencies: RuntimeViewModelDependencies<PaymentAuthState, PaymentAuthAction, PaymentAuthEffect>
    ) {
        // Registers one input, which reports the builder's state through dependencies.showState.
        input(ShowStateAction(dependencies, this@configureOut))
    }

    fun createReducer(
        metrics: MetricsReporter,
        initial: PaymentAuthInitializer,
        gateway: PaymentAuthGateway,
        dependencies: RuntimeViewModelDependencies<PaymentAuthState, PaymentAuthAction, PaymentAuthEffect>
    ) = PaymentAuthAnalyticsLogic(
        metrics,
        PaymentAuthBusinessLogic(
            dependencies.showState,
            dependencies.showEffect,
            dependencies.source,
            initial,
            gateway
        )
    )

    fun createApi(
        apiConfig: HostResolver,
        okHttpClient: OkHttpClient,
        failureMapper: ApiFailureMapper
    ): ApiEndpoints = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(
            "${
                if (apiConfig.useHostParameters) {
                    apiConfig.hostParameters.paymentAuthorizationHost
                } else {
                    apiConfig.configRepository.getConfig().evtaTiaPaymentAuthorizationApiEndpoint
                }
            }/"
        )
        .addConverterFactory(YooKassaJacksonConverterFactory.create(jacksonBaseObjectMapper))
        .addCallAdapterFactory(FailureMappingCallAdapterFactory(failureMapper))
        .build()
        .create(ApiEndpoints::class.java)
}
