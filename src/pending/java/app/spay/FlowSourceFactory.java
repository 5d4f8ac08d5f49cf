package app.spay;

import dagger.internal.c;

public final class FlowSourceFactory implements c {

    public final MarkerProvider markerProvider;
    public final javax.inject.a storeProvider;

    public FlowSourceFactory(MarkerProvider markerProvider, javax.inject.a storeProvider) {
        this.markerProvider = markerProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        PaymentMarker paymentMarker = (PaymentMarker) this.markerProvider.get();
        SpayStore spayStore = (SpayStore) this.storeProvider.get();
        // Only the store is null-checked; a null paymentMarker reaches FlowSource unchecked.
        spayStore.getClass();
        return new FlowSource(paymentMarker, spayStore);
    }
}
