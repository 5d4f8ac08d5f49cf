package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import dagger.internal.g;

import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthClient;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInitializer;

/**
 * Creates the initializer that starts a payment authorization session on each get().
 */
public final class ProvidePaymentAuthInteractorFactory implements dagger.internal.c {
    public final PaymentAuthModule module;
    public final g sessionProvider;

    public ProvidePaymentAuthInteractorFactory(PaymentAuthModule module, g sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        PaymentAuthClient client = (PaymentAuthClient) this.sessionProvider.get();
        client.getClass();
        return new PaymentAuthInitializer(client);
    }
}
