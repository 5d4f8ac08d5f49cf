package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new SessionViewModel on each get. It uses an event logger factory
 * and three providers, each read at call time and cast to the constructor's types.
 */
public final class SessionViewModelFactory implements Factory {
    public final EventLoggerFactory eventLoggerProvider;
    public final Provider storeProvider;
    public final Provider navigatorProvider;
    public final Provider sessionMarkerProvider;

    public SessionViewModelFactory(
            EventLoggerFactory eventLoggerProvider,
            Provider storeProvider,
            Provider navigatorProvider,
            Provider sessionMarkerProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
        this.storeProvider = storeProvider;
        this.navigatorProvider = navigatorProvider;
        this.sessionMarkerProvider = sessionMarkerProvider;
    }

    @java.lang.Override
    public java.lang.Object get() {
        // Argument order matches the constructor: logger, store, navigator, session marker. A
        // provider of the wrong type fails with ClassCastException.
        return new SessionViewModel((EventLogger) eventLoggerProvider.get(), (SpayStore) storeProvider.get(), (Navigator2) navigatorProvider.get(), (SessionMarker) sessionMarkerProvider.get());
    }
}
