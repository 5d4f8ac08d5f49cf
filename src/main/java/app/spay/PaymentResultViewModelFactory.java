/*
 * Builds a new PaymentResultViewModel on each get call from an EventLogger, the SpayStore, a
 * SessionMarker and a Navigator2.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class PaymentResultViewModelFactory implements c {
    public final EventLoggerFactory eventLoggerFactory;
    public final Provider storeProvider;
    public final Provider sessionProvider;
    public final Provider navigatorProvider;

    public PaymentResultViewModelFactory(EventLoggerFactory eventLoggerFactory, Provider storeProvider, Provider sessionProvider, Provider navigatorProvider) {
        this.eventLoggerFactory = eventLoggerFactory;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        // The argument order differs from the constructor: the navigator goes before the session
        // here, while the fields list the session first.
        return new PaymentResultViewModel((EventLogger) this.eventLoggerFactory.get(), (SpayStore) this.storeProvider.get(), (Navigator2) this.navigatorProvider.get(), (SessionMarker) this.sessionProvider.get());
    }
}
