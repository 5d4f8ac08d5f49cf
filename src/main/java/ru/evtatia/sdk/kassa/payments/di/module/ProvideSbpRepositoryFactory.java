package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.api.PaymentDetailsApi;

/**
 * Gives the fast payment confirmation's interactor.
 */
public final class ProvideSbpRepositoryFactory implements dagger.internal.c {
    public final PaymentConfirmationModule module;
    public final g clientProvider;

    public ProvideSbpRepositoryFactory(PaymentConfirmationModule module, g clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        PaymentDetailsApi client = (PaymentDetailsApi) this.clientProvider.get();
        client.getClass();
        return this.module.provideSbpRepository(client);
    }
}
