package app.spay;

import dagger.internal.c;

/**
 * Each get() builds a new PaymentRepository from the provider's ConfigPair, throwing
 * NullPointerException if the pair is null.
 */
public final class PaymentRepositoryFactory implements c {

    public final javax.inject.a configProvider;

    public PaymentRepositoryFactory(javax.inject.a configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        ConfigPair configPair = (ConfigPair) this.configProvider.get();
        configPair.getClass();
        return new PaymentRepository(configPair);
    }

}
