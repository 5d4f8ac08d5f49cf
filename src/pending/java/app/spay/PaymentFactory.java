package app.spay;

import dagger.internal.c;

/**
 * Every get() builds a new BnplViewModel and calls each of the six providers once.
 */
public final class PaymentFactory implements c {
    public final javax.inject.Provider sessionMarkerProvider;
    public final javax.inject.Provider navigatorProvider;
    public final javax.inject.Provider featuresHandlerProvider;
    public final UriHelper pageTitleFetcherProvider;
    public final EventLoggerFactory eventLoggerProvider;
    public final javax.inject.Provider storeProvider;

    public PaymentFactory(EventLoggerFactory eventLoggerFactory, javax.inject.Provider storeProvider, javax.inject.Provider sessionMarkerProvider, javax.inject.Provider navigatorProvider, javax.inject.Provider featuresHandlerProvider, UriHelper uriHelper) {
        this.eventLoggerProvider = eventLoggerFactory;
        this.storeProvider = storeProvider;
        this.sessionMarkerProvider = sessionMarkerProvider;
        this.navigatorProvider = navigatorProvider;
        this.featuresHandlerProvider = featuresHandlerProvider;
        this.pageTitleFetcherProvider = uriHelper;
    }

    @Override
    public final Object get() {
        // The UriHelper's result is cast to PageTitleFetcher. Any other type throws
        // ClassCastException.
        return new BnplViewModel((EventLogger) this.eventLoggerProvider.get(), (SpayStore) this.storeProvider.get(), (SessionMarker) this.sessionMarkerProvider.get(), (Navigator2) this.navigatorProvider.get(), (FeaturesHandler) this.featuresHandlerProvider.get(), (PageTitleFetcher) this.pageTitleFetcherProvider.get());
    }
}
