package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import dagger.internal.g;

import ru.evtatia.sdk.kassa.payments.metrics.EventReporter;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthGateway;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInitializer;

/**
 * Creates a new payment authorization view model on each get(); PaymentsComponent keys it "PAYMENT_AUTH".
 */
public final class PaymentAuthViewModelFactory implements dagger.internal.c {
    public final PaymentAuthModule module;
    public final g paymentAuthInteractorProvider;
    public final g processInteractorProvider;
    public final g reporterProvider;

    public PaymentAuthViewModelFactory(PaymentAuthModule module, g paymentAuthInteractorProvider, g processInteractorProvider, g reporterProvider) {
        this.module = module;
        this.paymentAuthInteractorProvider = paymentAuthInteractorProvider;
        this.processInteractorProvider = processInteractorProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        PaymentAuthInitializer initializer = (PaymentAuthInitializer) this.paymentAuthInteractorProvider.get();
        PaymentAuthGateway gateway = (PaymentAuthGateway) this.processInteractorProvider.get();
        EventReporter reporter = (EventReporter) this.reporterProvider.get();
        initializer.getClass();
        gateway.getClass();
        reporter.getClass();
        return this.module.createViewModel(initializer, gateway, reporter);
    }
}
