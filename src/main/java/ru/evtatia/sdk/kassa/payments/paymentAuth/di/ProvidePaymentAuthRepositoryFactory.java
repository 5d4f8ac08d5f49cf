package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import dagger.internal.g;

import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository;

/**
 * Creates the store of the payment authorization token on each get().
 */
public final class ProvidePaymentAuthRepositoryFactory implements dagger.internal.c {
    public final PaymentAuthModule module;
    public final g testParametersProvider;
    public final g sessionProvider;

    public ProvidePaymentAuthRepositoryFactory(PaymentAuthModule module, g testParametersProvider, g sessionProvider) {
        this.module = module;
        this.testParametersProvider = testParametersProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new PaymentAuthRepository();
    }
}
