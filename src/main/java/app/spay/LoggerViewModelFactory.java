/*
 * Builds a LoggerViewModel from five injected sources. These are an event logger factory, three
 * providers read as store, navigator and session marker, and a context holder factory read as
 * IterationOwner. All sources are kept exactly as passed and are only read in get.
 */
package app.spay;

import dagger.internal.c;

public final class LoggerViewModelFactory implements c {
    public final EventLoggerFactory eventLoggerFactory;
    /**
     * Its get result is cast to SpayStore and passed second.
     */
    public final javax.inject.a repositoryProvider;
    /**
     * Its get result is cast to Navigator2 and passed third.
     */
    public final javax.inject.a clientProvider;
    public final javax.inject.a sessionMarkerProvider;
    /**
     * Its get result is cast to IterationOwner and passed last.
     */
    public final ContextHolderFactory contextHolderFactory;

    public LoggerViewModelFactory(
            EventLoggerFactory eventLoggerFactory,
            javax.inject.a repositoryProvider,
            javax.inject.a clientProvider,
            javax.inject.a sessionMarkerProvider,
            ContextHolderFactory contextHolderFactory
    ) {
        this.eventLoggerFactory = eventLoggerFactory;
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
        this.sessionMarkerProvider = sessionMarkerProvider;
        this.contextHolderFactory = contextHolderFactory;
    }

    @Override
    public final Object get() {
        // Builds a new LoggerViewModel on every get. Each cast throws on a wrong type, and the
        // argument order must match the constructor.
        return new LoggerViewModel(
                (EventLogger) eventLoggerFactory.get(),
                (SpayStore) repositoryProvider.get(),
                (Navigator2) clientProvider.get(),
                (SessionMarker) sessionMarkerProvider.get(),
                (IterationOwner) contextHolderFactory.get()
        );
    }
}
