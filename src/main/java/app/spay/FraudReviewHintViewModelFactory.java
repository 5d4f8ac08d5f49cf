package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds the fraud review's FraudReviewHintViewModel on every get(): logger, store, router, navigator,
 * session, feature switches and sign-in token, in the view model's order (written from
 * AppComponent's call).
 */
public final class FraudReviewHintViewModelFactory implements c {
    public final EventLoggerFactory eventLoggerFactory;
    public final Provider storeProvider;
    public final Provider routerProvider;
    public final Provider navigatorProvider;
    public final Provider sessionMarkerProvider;
    public final Provider featuresHandlerProvider;
    public final Provider tokenProvider;

    public FraudReviewHintViewModelFactory(EventLoggerFactory eventLoggerFactory, Provider storeProvider, Provider routerProvider, Provider navigatorProvider,
            Provider sessionMarkerProvider, Provider featuresHandlerProvider, Provider tokenProvider) {
        this.eventLoggerFactory = eventLoggerFactory;
        this.storeProvider = storeProvider;
        this.routerProvider = routerProvider;
        this.navigatorProvider = navigatorProvider;
        this.sessionMarkerProvider = sessionMarkerProvider;
        this.featuresHandlerProvider = featuresHandlerProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {
        return new FraudReviewHintViewModel((EventLogger) this.eventLoggerFactory.get(), (SpayStore) this.storeProvider.get(), (Router) this.routerProvider.get(),
                (Navigator2) this.navigatorProvider.get(), (SessionMarker) this.sessionMarkerProvider.get(), (FeaturesHandler) this.featuresHandlerProvider.get(),
                (TokenMarker) this.tokenProvider.get());
    }
}
