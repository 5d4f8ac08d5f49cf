package ru.evtatia.sdk.kassa.payments.tokenize.di;

import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.metrics.EventReporter;
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeInteractor;

/**
 * Creates a new tokenize view model on each get(); PaymentsComponent keys it "TOKENIZE".
 */
public final class TokenizeViewModelFactory implements dagger.internal.c {
    public final TokenizeModule module;
    public final g tokenizeInteractorProvider;
    public final g reporterProvider;
    public final g paymentOptionListProvider;
    public final dagger.internal.c paymentParametersProvider;
    public final dagger.internal.c uiParametersProvider;
    public final g sessionProvider;
    public final g metricsLoggerProvider;
    public final g metricsProvider;

    public TokenizeViewModelFactory(TokenizeModule module, g tokenizeInteractorProvider, g reporterProvider, g paymentOptionListProvider, dagger.internal.c paymentParametersProvider, dagger.internal.c uiParametersProvider, g sessionProvider, g metricsLoggerProvider, g metricsProvider) {
        this.module = module;
        this.tokenizeInteractorProvider = tokenizeInteractorProvider;
        this.reporterProvider = reporterProvider;
        this.paymentOptionListProvider = paymentOptionListProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.uiParametersProvider = uiParametersProvider;
        this.sessionProvider = sessionProvider;
        this.metricsLoggerProvider = metricsLoggerProvider;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        TokenizeInteractor tokenizeInteractor = (TokenizeInteractor) this.tokenizeInteractorProvider.get();
        EventReporter paymentOptionList = (EventReporter) this.paymentOptionListProvider.get();
        PaymentParameters paymentParameters = (PaymentParameters) this.paymentParametersProvider.get();
        tokenizeInteractor.getClass();
        paymentOptionList.getClass();
        paymentParameters.getClass();
        return this.module.provideTokenizeViewModel(tokenizeInteractor, paymentOptionList, paymentParameters);
    }
}
