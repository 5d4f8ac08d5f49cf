/*
 * Builds a new FraudMonViewModel on each get call from an EventLogger, the SpayStore, the
 * StartContinuation value, a Navigator2 and a SessionMarker.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class FraudMonViewModelFactory implements c {
    public final EventLoggerFactory eventLoggerFactory;
    public final Provider storeProvider;
    public final StartContinuation startContinuation;
    public final Provider navigatorProvider;
    public final Provider sessionProvider;

    public FraudMonViewModelFactory(EventLoggerFactory eventLoggerFactory, Provider storeProvider, StartContinuation startContinuation, Provider navigatorProvider, Provider sessionProvider) {
        this.eventLoggerFactory = eventLoggerFactory;
        this.storeProvider = storeProvider;
        this.startContinuation = startContinuation;
        this.navigatorProvider = navigatorProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The startContinuation value must be a StartContinuationState, or this cast throws
        // ClassCastException; each value is fetched again per call.
        return new FraudMonViewModel((EventLogger) this.eventLoggerFactory.get(), (SpayStore) this.storeProvider.get(), (StartContinuationState) this.startContinuation.get(), (Navigator2) this.navigatorProvider.get(), (SessionMarker) this.sessionProvider.get());
    }
}
