/*
 * Dagger factory that builds a new LogoutViewModel on each get, taking an event logger, a store, a
 * navigator and a continuation target from its four providers. The field names do not match the
 * cast types: config yields the Navigator2 and dispatcher yields the ContinuationTarget.
 */
package app.spay;

import dagger.internal.Factory;

public final class LogoutViewModelFactory implements Factory {

    public final EventLoggerFactory store;
    public final javax.inject.Provider repository;
    public final javax.inject.Provider config;
    public final javax.inject.Provider dispatcher;

    public LogoutViewModelFactory(EventLoggerFactory store, javax.inject.Provider repository, javax.inject.Provider config, javax.inject.Provider dispatcher) {
        this.store = store;
        this.repository = repository;
        this.config = config;
        this.dispatcher = dispatcher;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Every provider is queried on each call, so whether instances are shared depends on the
        // providers themselves.
        return new LogoutViewModel(
            (EventLogger) this.store.get(),
            (SpayStore) this.repository.get(),
            (Navigator2) this.config.get(),
            (ContinuationTarget) this.dispatcher.get()
        );
    }
}
