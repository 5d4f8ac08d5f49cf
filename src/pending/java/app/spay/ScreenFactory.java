/*
 * Builds a new DataSource on each get() from a PaymentMarker and a BindingRepository from
 * IpAddressApiFactory. The navigator, store, features handler and continuation target are added
 * from their providers.
 */
package app.spay;

import dagger.internal.c;

public final class ScreenFactory implements c {

    public final MarkerProvider markerProvider;
    /**
     * Its get() builds a new IpAddressApi on every call, so each DataSource gets its own
     * repository, EventLogger and mappers.
     */
    public final IpAddressApiFactory repositoryFactory;
    public final javax.inject.a navigatorProvider;
    public final javax.inject.a storeProvider;
    public final javax.inject.a featuresProvider;
    public final javax.inject.a continuationTargetProvider;

    public ScreenFactory(MarkerProvider markerProvider, IpAddressApiFactory repositoryFactory, javax.inject.a navigatorProvider, javax.inject.a storeProvider, javax.inject.a featuresProvider, javax.inject.a continuationTargetProvider) {
        this.markerProvider = markerProvider;
        this.repositoryFactory = repositoryFactory;
        this.navigatorProvider = navigatorProvider;
        this.storeProvider = storeProvider;
        this.featuresProvider = featuresProvider;
        this.continuationTargetProvider = continuationTargetProvider;
    }

    @Override
    public final Object get() {
        PaymentMarker paymentMarker = (PaymentMarker) this.markerProvider.get();
        // The cast succeeds only if the built object is a BindingRepository; otherwise
        // ClassCastException is thrown.
        BindingRepository bindingRepository = (BindingRepository) this.repositoryFactory.get();
        Navigator2 navigator2 = (Navigator2) this.navigatorProvider.get();
        SpayStore spayStore = (SpayStore) this.storeProvider.get();
        FeaturesHandler featuresHandler = (FeaturesHandler) this.featuresProvider.get();
        ContinuationTarget continuationTarget = (ContinuationTarget) this.continuationTargetProvider.get();
        // These checks run after every fetch, and they cover four of the six values; the marker
        // and the repository pass through unchecked.
        navigator2.getClass();
        spayStore.getClass();
        featuresHandler.getClass();
        continuationTarget.getClass();
        return new DataSource(paymentMarker, bindingRepository, navigator2, spayStore, featuresHandler, continuationTarget);
    }

}
