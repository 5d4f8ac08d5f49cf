/*
 * Dagger factory for the processing payment view model. It holds an EventLoggerFactory and three
 * untyped providers, and passes their values to the constructor in this order: event logger,
 * store, navigator, continuation target.
 */
package app.spay;

import dagger.internal.c;

/**
 * Every get builds a new ProcessingPaymentViewModel from each provider's current value.
 */
public final class ProcessingPaymentViewModelFactory implements c {
    public final EventLoggerFactory eventLoggerFactory;
    public final javax.inject.a repositoryProvider;
    public final javax.inject.a clientProvider;
    public final javax.inject.a continuationTargetProvider;

    public ProcessingPaymentViewModelFactory(
            EventLoggerFactory eventLoggerFactory,
            javax.inject.a repositoryProvider,
            javax.inject.a clientProvider,
            javax.inject.a continuationTargetProvider
    ) {
        this.eventLoggerFactory = eventLoggerFactory;
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
        this.continuationTargetProvider = continuationTargetProvider;
    }

    @Override
    public final Object get() {
        // Each provider value is cast to its parameter type only here, so a provider bound to
        // another type fails with ClassCastException when get runs, not at wiring.
        return new ProcessingPaymentViewModel(
                (EventLogger) eventLoggerFactory.get(),
                (SpayStore) repositoryProvider.get(),
                (Navigator2) clientProvider.get(),
                (ContinuationTarget) continuationTargetProvider.get()
        );
    }
}
