/*
 * Immutable holder that carries view-model factories and dependency providers as public final
 * fields, so one object can be passed to ComponentArgsFactory instead of eleven separate
 * arguments. PaymentsComponent fills it from its own providers and from AppComponent ones such as
 * the reporter, main dispatcher and config repository, and none of the fields change after
 * construction.
 */
package ru.evtatia.sdk.kassa.payments.di;

import ru.evtatia.sdk.kassa.payments.di.module.ProvideCardViewModelFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideConfigViewModelFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideContentViewModelFactory;

public final class ComponentArgs {
    public final ProvideContentViewModelFactory contentViewModelFactory;
    public final dagger.internal.c paymentParametersProvider;
    public final dagger.internal.g reporterProvider;
    public final dagger.internal.g metricsLoggerProvider;
    public final dagger.internal.g metricsProvider;
    public final dagger.internal.g paymentOptionsInteractorProvider;
    public final dagger.internal.g confirmationProvider;
    public final ProvideCardViewModelFactory cardViewModelFactory;
    public final dagger.internal.g mainDispatcherProvider;
    public final ProvideConfigViewModelFactory configViewModelFactory;
    public final dagger.internal.g configRepositoryProvider;

    /**
     * Arguments are stored as given, with no checks, and a null is kept as is. In
     * PaymentsComponent this is constructed only after the metrics, payment-options and
     * confirmation providers it takes have been assigned.
     */
    public ComponentArgs(ProvideContentViewModelFactory contentViewModelFactory, dagger.internal.c paymentParametersProvider,
            dagger.internal.g reporterProvider, dagger.internal.g metricsLoggerProvider, dagger.internal.g metricsProvider,
            dagger.internal.g paymentOptionsInteractorProvider, dagger.internal.g confirmationProvider,
            ProvideCardViewModelFactory cardViewModelFactory, dagger.internal.g mainDispatcherProvider,
            ProvideConfigViewModelFactory configViewModelFactory, dagger.internal.g configRepositoryProvider) {
        this.contentViewModelFactory = contentViewModelFactory;
        this.paymentParametersProvider = paymentParametersProvider;
        this.reporterProvider = reporterProvider;
        this.metricsLoggerProvider = metricsLoggerProvider;
        this.metricsProvider = metricsProvider;
        this.paymentOptionsInteractorProvider = paymentOptionsInteractorProvider;
        this.confirmationProvider = confirmationProvider;
        this.cardViewModelFactory = cardViewModelFactory;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.configViewModelFactory = configViewModelFactory;
        this.configRepositoryProvider = configRepositoryProvider;
    }
}
