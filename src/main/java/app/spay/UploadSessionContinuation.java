package app.spay;

import dagger.internal.Factory;

/** Builds the no-matching-cards screen's {@link NoMatchingCardsViewModel} (the graph's map entry). */
public final class UploadSessionContinuation implements Factory {

    public final EventLoggerFactory eventLoggerFactory;
    public final javax.inject.Provider storeProvider;
    public final javax.inject.Provider navigatorProvider;

    public UploadSessionContinuation(EventLoggerFactory eventLoggerFactory, javax.inject.Provider storeProvider,
            javax.inject.Provider navigatorProvider) {
        this.eventLoggerFactory = eventLoggerFactory;
        this.storeProvider = storeProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new NoMatchingCardsViewModel(
            (EventLogger) this.eventLoggerFactory.get(),
            (SpayStore) this.storeProvider.get(),
            (Navigator2) this.navigatorProvider.get()
        );
    }
}
