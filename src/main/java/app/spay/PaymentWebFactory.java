package app.spay;

import dagger.internal.Factory;

/** Builds the no-card screen's {@link PayViewModel} with the payment's {@link ContinuationTarget}. */
public final class PaymentWebFactory implements Factory {

    public final EventLoggerFactory eventLoggerFactory;
    public final javax.inject.Provider storeProvider;
    public final javax.inject.Provider navigatorProvider;
    public final javax.inject.Provider continuationTargetProvider;

    public PaymentWebFactory(EventLoggerFactory eventLoggerFactory, javax.inject.Provider storeProvider,
            javax.inject.Provider navigatorProvider, javax.inject.Provider continuationTargetProvider) {
        this.eventLoggerFactory = eventLoggerFactory;
        this.storeProvider = storeProvider;
        this.navigatorProvider = navigatorProvider;
        this.continuationTargetProvider = continuationTargetProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new PayViewModel(
            (EventLogger) this.eventLoggerFactory.get(),
            (SpayStore) this.storeProvider.get(),
            (Navigator2) this.navigatorProvider.get(),
            (ContinuationTarget) this.continuationTargetProvider.get()
        );
    }
}
