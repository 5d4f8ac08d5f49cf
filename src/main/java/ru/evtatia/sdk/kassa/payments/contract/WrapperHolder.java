package ru.evtatia.sdk.kassa.payments.contract;

import dagger.internal.g;

/**
 * The providers the contract screen's view models are built from, shared with ComponentArgs.
 */
public final class WrapperHolder {
    public final dagger.internal.c contextProvider;
    public final g contractInteractorProvider;
    public final dagger.internal.c paymentParametersProvider;
    public final g paymentOptionsInteractorProvider;
    public final g reporterProvider;
    public final g metricsLoggerProvider;
    public final g confirmationProvider;
    public final g errorHandlerProvider;
    public final g sessionProvider;
    public final g metricsProvider;
    public final g mainDispatcherProvider;
    public final g configRepositoryProvider;

    public WrapperHolder(dagger.internal.c contextProvider, g contractInteractorProvider, dagger.internal.c paymentParametersProvider,
            g paymentOptionsInteractorProvider, g reporterProvider, g metricsLoggerProvider, g confirmationProvider,
            g errorHandlerProvider, g sessionProvider, g metricsProvider, g mainDispatcherProvider, g configRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.contractInteractorProvider = contractInteractorProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.paymentOptionsInteractorProvider = paymentOptionsInteractorProvider;
        this.reporterProvider = reporterProvider;
        this.metricsLoggerProvider = metricsLoggerProvider;
        this.confirmationProvider = confirmationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.sessionProvider = sessionProvider;
        this.metricsProvider = metricsProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }
}
