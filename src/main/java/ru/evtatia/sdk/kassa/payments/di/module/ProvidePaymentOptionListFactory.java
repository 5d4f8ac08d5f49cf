package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.metrics.EventReporter;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsParamsProvider;
import ru.evtatia.sdk.kassa.payments.metrics.UserAuthParamProvider;

/**
 * Gives the reporter of the payment screens' events.
 */
public final class ProvidePaymentOptionListFactory implements dagger.internal.c {
    public final PaymentOptionListModule module;
    public final g reporterProvider;
    public final g metricsLoggerProvider;
    public final g metricsProvider;

    public ProvidePaymentOptionListFactory(PaymentOptionListModule module, g reporterProvider, g metricsLoggerProvider, g metricsProvider) {
        this.module = module;
        this.reporterProvider = reporterProvider;
        this.metricsLoggerProvider = metricsLoggerProvider;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        EventReporter reporter = (EventReporter) this.reporterProvider.get();
        UserAuthParamProvider metricsLogger = (UserAuthParamProvider) this.metricsLoggerProvider.get();
        MetricsParamsProvider metrics = (MetricsParamsProvider) this.metricsProvider.get();
        reporter.getClass();
        metricsLogger.getClass();
        metrics.getClass();
        return this.module.providePaymentOptionList(reporter, metricsLogger, metrics);
    }
}
