/*
 * Builds BnplViewModel instances from five stored sources: an event logger factory and providers
 * for the store, session marker, navigator and features handler. The constructor only stores them.
 * get() resolves them in the order logger, store, session marker, navigator, features handler and
 * casts each result to the view model's parameter type, so a provider that yields the wrong type
 * fails with ClassCastException only when get() runs.
 */
package app.spay;

import dagger.internal.c;

/**
 * Every get() builds a new BnplViewModel and calls each of the five providers once
 * ({@code AppComponent}'s {@code BindingFactory}).
 */
public final class BnplViewModelFactory implements c {
    public final javax.inject.Provider sessionMarkerProvider;
    public final javax.inject.Provider navigatorProvider;
    public final javax.inject.Provider featuresHandlerProvider;
    public final EventLoggerFactory eventLoggerProvider;
    public final javax.inject.Provider storeProvider;

    /**
     * The providers are passed in the same order that get() resolves them.
     */
    public BnplViewModelFactory(EventLoggerFactory eventLoggerFactory, javax.inject.Provider storeProvider, javax.inject.Provider sessionMarkerProvider, javax.inject.Provider navigatorProvider, javax.inject.Provider featuresHandlerProvider) {
        this.eventLoggerProvider = eventLoggerFactory;
        this.storeProvider = storeProvider;
        this.sessionMarkerProvider = sessionMarkerProvider;
        this.navigatorProvider = navigatorProvider;
        this.featuresHandlerProvider = featuresHandlerProvider;
    }

    @Override
    public final Object get() {
        return new BnplViewModel((EventLogger) this.eventLoggerProvider.get(), (SpayStore) this.storeProvider.get(), (SessionMarker) this.sessionMarkerProvider.get(), (Navigator2) this.navigatorProvider.get(), (FeaturesHandler) this.featuresHandlerProvider.get());
    }
}
