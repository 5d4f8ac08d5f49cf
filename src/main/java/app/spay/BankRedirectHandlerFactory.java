/*
 * Dagger factory that builds a new BankRedirectHandler on each get by reading one value from each
 * of its five sources and casting it to the type the constructor expects. The sources are kept as
 * passed, so every get asks them afresh.
 */
package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankRedirectHandlerFactory implements Factory {
    public final EventLoggerFactory eventLoggerProvider;
    public final Provider storeProvider;
    public final Provider navigatorProvider;
    public final Provider sessionMarkerProvider;
    public final Provider continuationTargetProvider;

    public BankRedirectHandlerFactory(
            EventLoggerFactory eventLoggerProvider,
            Provider storeProvider,
            Provider navigatorProvider,
            Provider sessionMarkerProvider,
            Provider continuationTargetProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
        this.storeProvider = storeProvider;
        this.navigatorProvider = navigatorProvider;
        this.sessionMarkerProvider = sessionMarkerProvider;
        this.continuationTargetProvider = continuationTargetProvider;
    }

    @java.lang.Override
    public java.lang.Object get() {
        // Argument order must match the BankRedirectHandler constructor: logger, store, navigator,
        // session marker, continuation target. A source of the wrong type fails here with
        // ClassCastException.
        return new BankRedirectHandler((EventLogger) eventLoggerProvider.get(), (SpayStore) storeProvider.get(), (Navigator2) navigatorProvider.get(), (SessionMarker) sessionMarkerProvider.get(), (ContinuationTarget) continuationTargetProvider.get());
    }
}
