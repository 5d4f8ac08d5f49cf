package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new UseCase on each get from five sources. These are an event
 * logger factory, a store provider, a start continuation read as StartManager, a navigator
 * provider and a session marker provider.
 */
public final class UseCaseFactory implements Factory {
    public final EventLoggerFactory eventLoggerProvider;
    public final Provider storeProvider;
    public final StartContinuation startManagerProvider;
    public final Provider navigatorProvider;
    public final Provider sessionMarkerProvider;

    public UseCaseFactory(
            EventLoggerFactory eventLoggerProvider,
            Provider storeProvider,
            StartContinuation startManagerProvider,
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
        // Every source is read afresh on each call and cast in constructor order. A source of the
        // wrong type fails with ClassCastException.
        return new UseCase((EventLogger) eventLoggerProvider.get(), (SpayStore) storeProvider.get(), (StartManager) startManagerProvider.get(), (Navigator2) navigatorProvider.get(), (SessionMarker) sessionMarkerProvider.get());
    }
}
