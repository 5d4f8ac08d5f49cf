/*
 * Builds a new PaymentSession on each get() from the constants provider and a freshly built
 * EventLogger.
 */
package app.spay;

import dagger.internal.c;

public final class PaymentSessionFactory implements c {

    public final javax.inject.a constantsProvider;
    public final EventLoggerFactory eventLoggerFactory;

    public PaymentSessionFactory(javax.inject.a constantsProvider, EventLoggerFactory eventLoggerFactory) {
        this.constantsProvider = constantsProvider;
        this.eventLoggerFactory = eventLoggerFactory;
    }

    @Override
    public final Object get() {
        SpayConstants spayConstants = (SpayConstants) this.constantsProvider.get();
        EventLogger eventLogger = (EventLogger) this.eventLoggerFactory.get();
        // The logger is built before the constants are null-checked, so a null constants result
        // still triggers one EventLogger build.
        spayConstants.getClass();
        return new PaymentSession(spayConstants, eventLogger);
    }

}
