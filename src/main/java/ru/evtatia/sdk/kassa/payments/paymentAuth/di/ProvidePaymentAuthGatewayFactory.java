package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import dagger.internal.g;

import java.time.Clock;

import ru.evtatia.sdk.kassa.payments.api.ApiEndpoints;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthClient;
import ru.evtatia.sdk.yooprofiler.YooProfiler;

/**
 * Creates the payment authorization client over the API and the device profiler.
 */
public final class ProvidePaymentAuthGatewayFactory implements dagger.internal.c {
    public final PaymentAuthModule module;
    public final g clockProvider;
    public final g paymentStateProvider;
    public final g apiProvider;

    public ProvidePaymentAuthGatewayFactory(PaymentAuthModule module, g clockProvider, g paymentStateProvider, g apiProvider) {
        this.module = module;
        this.clockProvider = clockProvider;
        this.paymentStateProvider = paymentStateProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        YooProfiler profiler = (YooProfiler) this.clockProvider.get();
        ApiEndpoints api = (ApiEndpoints) this.apiProvider.get();
        profiler.getClass();
        api.getClass();
        return new PaymentAuthClient(api, profiler, Clock.systemDefaultZone());
    }
}
