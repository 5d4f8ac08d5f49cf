package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.api.PaymentDetailsApi;

/**
 * Gives the bank app confirmation's interactor.
 */
public final class ProvideSberPayRepositoryFactory implements dagger.internal.c {
    public final PaymentConfirmationModule module;
    public final g clientProvider;

    public ProvideSberPayRepositoryFactory(PaymentConfirmationModule module, g clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        PaymentDetailsApi client = (PaymentDetailsApi) this.clientProvider.get();
        client.getClass();
        return this.module.provideSberPayRepository(client);
    }
}
