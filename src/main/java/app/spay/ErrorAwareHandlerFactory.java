/*
 * Builds a new ErrorAwareHandler on each get call from an EventLogger, the SpayStore and a
 * Navigator2.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class ErrorAwareHandlerFactory implements c {
    public final EventLoggerFactory eventLoggerFactory;
    public final Provider storeProvider;
    public final Provider navigatorProvider;

    /**
     * The constructor takes the store and navigator providers before the logger factory, while get
     * passes the logger first, so match call sites to this order.
     */
    public ErrorAwareHandlerFactory(Provider storeProvider, Provider navigatorProvider, EventLoggerFactory eventLoggerFactory) {
        this.eventLoggerFactory = eventLoggerFactory;
        this.storeProvider = storeProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        return new ErrorAwareHandler((EventLogger) this.eventLoggerFactory.get(), (SpayStore) this.storeProvider.get(), (Navigator2) this.navigatorProvider.get());
    }
}
