/*
 * Builds a new ContinuationViewModel on every get call from an EventLogger, the SpayStore, a
 * Navigator2 and a ContinuationTarget. Each dependency is fetched again per call, so whether
 * instances are shared depends on the providers, not on this class.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class ContinuationViewModelFactory implements c {
    public final EventLoggerFactory eventLoggerFactory;
    public final Provider storeProvider;
    public final Provider navigatorProvider;
    public final Provider continuationTargetProvider;

    public ContinuationViewModelFactory(EventLoggerFactory eventLoggerFactory, Provider storeProvider, Provider navigatorProvider, Provider continuationTargetProvider) {
        this.eventLoggerFactory = eventLoggerFactory;
        this.storeProvider = storeProvider;
        this.navigatorProvider = navigatorProvider;
        this.continuationTargetProvider = continuationTargetProvider;
    }

    @Override
    public final Object get() {
        // The casts are unchecked until run time, so a provider that yields another type fails
        // here with ClassCastException.
        return new ContinuationViewModel((EventLogger) this.eventLoggerFactory.get(), (SpayStore) this.storeProvider.get(), (Navigator2) this.navigatorProvider.get(), (ContinuationTarget) this.continuationTargetProvider.get());
    }
}
