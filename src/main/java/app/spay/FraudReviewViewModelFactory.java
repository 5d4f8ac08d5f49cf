package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory creating a new FraudReviewViewModel on every get(). Nothing is cached; all five
 * providers are queried on each call.
 */
public final class FraudReviewViewModelFactory implements Factory {
    public final EventLoggerFactory eventLoggerProvider;
    public final Provider storeProvider;
    public final Provider startManagerProvider;
    public final Provider navigatorProvider;
    public final Provider sessionMarkerProvider;

    public FraudReviewViewModelFactory(
            EventLoggerFactory eventLoggerProvider,
            Provider storeProvider,
            Provider startManagerProvider,
            Provider navigatorProvider,
            Provider sessionMarkerProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
        this.storeProvider = storeProvider;
        this.startManagerProvider = startManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.sessionMarkerProvider = sessionMarkerProvider;
    }

    @java.lang.Override
    public java.lang.Object get() {
        // Argument order must match the constructor: logger, store, router (the start manager), navigator,
        // session marker. Each cast throws if a provider yields another type.
        return new FraudReviewViewModel((EventLogger) eventLoggerProvider.get(), (SpayStore) storeProvider.get(), (Router) startManagerProvider.get(), (Navigator2) navigatorProvider.get(), (SessionMarker) sessionMarkerProvider.get());
    }
}
