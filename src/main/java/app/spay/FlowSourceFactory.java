/*
 * Each get() builds a new FlowSource from the marker provider's PaymentMarker and the store
 * provider's SpayStore.
 */
package app.spay;

import dagger.internal.c;

/** Its provider of PaymentMarker is the gateway repository's IpAddressApiFactory. */
public final class FlowSourceFactory implements c {

    public final IpAddressApiFactory markerProvider;
    public final javax.inject.a storeProvider;

    public FlowSourceFactory(IpAddressApiFactory markerProvider, javax.inject.a storeProvider) {
        this.markerProvider = markerProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // The marker is cast but not null-checked. Only the store is checked, and getClass throws
        // NullPointerException if it is null.
        PaymentMarker paymentMarker = (PaymentMarker) this.markerProvider.get();
        SpayStore spayStore = (SpayStore) this.storeProvider.get();
        spayStore.getClass();
        return new FlowSource(paymentMarker, spayStore);
    }
}
