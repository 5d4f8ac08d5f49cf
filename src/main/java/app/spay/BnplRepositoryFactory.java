/*
 * Creates a new BnplRepository on each get call from a PaymentMarker and a SpayStore fetched at
 * that moment. Nothing is cached here, so repeated calls give distinct repositories.
 */
package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Its provider of PaymentMarker is the gateway repository's IpAddressApiFactory. */
public final class BnplRepositoryFactory implements Factory {
    public final IpAddressApiFactory paymentMarkerFactory;
    public final Provider spayStoreProvider;

    public BnplRepositoryFactory(IpAddressApiFactory paymentMarkerFactory, Provider spayStoreProvider) {
        this.paymentMarkerFactory = paymentMarkerFactory;
        this.spayStoreProvider = spayStoreProvider;
    }

    @Override
    public final Object get() {
        return new BnplRepository((PaymentMarker) this.paymentMarkerFactory.get(), (SpayStore) this.spayStoreProvider.get());
    }
}
