/*
 * Dagger factory that creates a new GetPayOnlineUseCase on each get. It reads its five providers
 * in a fixed order and casts each result to the type the use case needs. It then passes them,
 * together with a fresh Placeholder, to the constructor.
 */
package app.spay;

import dagger.internal.Factory;

public final class MessengerFactory implements Factory {

    public final IpAddressApiFactory store;
    public final javax.inject.Provider navigatorProvider;
    public final javax.inject.Provider spayStoreProvider;
    public final javax.inject.Provider sessionMarkerProvider;
    public final javax.inject.Provider featuresHandlerProvider;

    /**
     * The constructor parameter names differ from the fields they fill. The store field is an
     * IpAddressApiFactory whose get result is cast to PaymentMarker.
     */
    public MessengerFactory(IpAddressApiFactory store, javax.inject.Provider spayNavigator, javax.inject.Provider spayStore, javax.inject.Provider sessionDataProvider, javax.inject.Provider featuresHandler) {
        this.store = store;
        this.navigatorProvider = spayNavigator;
        this.spayStoreProvider = spayStore;
        this.sessionMarkerProvider = sessionDataProvider;
        this.featuresHandlerProvider = featuresHandler;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        PaymentMarker paymentMarker = (PaymentMarker) this.store.get();
        Navigator2 navigator = (Navigator2) this.navigatorProvider.get();
        SpayStore spayStore = (SpayStore) this.spayStoreProvider.get();
        SessionMarker sessionMarker = (SessionMarker) this.sessionMarkerProvider.get();
        FeaturesHandler featuresHandler = (FeaturesHandler) this.featuresHandlerProvider.get();
        // The use case takes the navigator fourth, after the session marker, which is not the
        // order the providers were read in; keep this argument order if the signature changes.
        return new GetPayOnlineUseCase(
            paymentMarker,
            spayStore,
            sessionMarker,
            navigator,
            featuresHandler,
            new Placeholder()
        );
    }
}
