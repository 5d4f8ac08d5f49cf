package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import dagger.internal.g;

import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthClient;

/**
 * Gives the client that checks the codes of payment authorization sessions.
 */
public final class ProvidePaymentAuthProcessFactory implements dagger.internal.c {
    public final PaymentAuthModule module;
    public final g testParametersProvider;
    public final g gatewayProvider;

    public ProvidePaymentAuthProcessFactory(PaymentAuthModule module, g testParametersProvider, g gatewayProvider) {
        this.module = module;
        this.testParametersProvider = testParametersProvider;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public final Object get() {
        PaymentAuthClient client = (PaymentAuthClient) this.gatewayProvider.get();
        client.getClass();
        return client;
    }
}
