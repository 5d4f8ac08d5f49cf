/*
 * Creates a new EventSink on each get call from a SessionMarker, the SpayStore and an EventLogger.
 */
package app.spay;

import dagger.internal.c;

import java.util.Objects;

import javax.inject.Provider;

public final class EventSinkFactory implements c {
    public final Provider sessionProvider;
    public final Provider storeProvider;
    public final EventLoggerFactory eventLoggerFactory;

    public EventSinkFactory(Provider sessionProvider, Provider storeProvider, EventLoggerFactory eventLoggerFactory) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.eventLoggerFactory = eventLoggerFactory;
    }

    @Override
    public final Object get() {
        SessionMarker sessionMarker = (SessionMarker) this.sessionProvider.get();
        SpayStore spayStore = (SpayStore) this.storeProvider.get();
        EventLogger eventLogger = (EventLogger) this.eventLoggerFactory.get();
        // All three values are fetched before these checks run. The session and store are
        // null-checked, but the logger is passed on unchecked.
        Objects.requireNonNull(sessionMarker);
        Objects.requireNonNull(spayStore);
        return new EventSink(sessionMarker, spayStore, eventLogger);
    }
}
