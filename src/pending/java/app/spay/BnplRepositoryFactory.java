package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BnplRepositoryFactory implements Factory {
    public final PaymentMarkerFactory paymentMarkerFactory;
    public final Provider spayStoreProvider;

    public BnplRepositoryFactory(PaymentMarkerFactory paymentMarkerFactory, Provider spayStoreProvider) {
        this.paymentMarkerFactory = paymentMarkerFactory;
        this.spayStoreProvider = spayStoreProvider;
    }

    /**
     * Creates a new BnplRepository per call; neither dependency is null-checked first.
     */
    @Override
    public final Object get() {
        return new BnplRepository((PaymentMarker) this.paymentMarkerFactory.get(), (SpayStore) this.spayStoreProvider.get());
    }
}
