/*
 * Builds a new SecureRedirectHandler on each get call from an EventLogger, the SpayStore, a
 * Navigator2 and a SessionMarker. Each value is fetched again per call and passed in the same
 * order the constructor receives the providers.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class SecureRedirectHandlerFactory implements c {
    public final EventLoggerFactory eventLoggerFactory;
    public final Provider storeProvider;
    public final Provider navigatorProvider;
    public final Provider sessionProvider;

    public SecureRedirectHandlerFactory(EventLoggerFactory eventLoggerFactory, Provider storeProvider, Provider navigatorProvider, Provider sessionProvider) {
        this.eventLoggerFactory = eventLoggerFactory;
        this.storeProvider = storeProvider;
        this.navigatorProvider = navigatorProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new SecureRedirectHandler((EventLogger) this.eventLoggerFactory.get(), (SpayStore) this.storeProvider.get(), (Navigator2) this.navigatorProvider.get(), (SessionMarker) this.sessionProvider.get());
    }
}
