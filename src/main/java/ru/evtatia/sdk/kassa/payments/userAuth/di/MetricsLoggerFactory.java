/*
 * Builds a UserAuthParamProvider from two dependencies pulled through providers on each get call,
 * so every call yields a new instance built from whatever the providers return at that moment.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import ru.evtatia.sdk.kassa.payments.metrics.UserAuthParamProvider;
import ru.evtatia.sdk.kassa.payments.payment.PaymentAuthRepository;
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository;

public final class MetricsLoggerFactory implements dagger.internal.Factory {
    public final dagger.internal.Provider paymentSessionProvider;
    public final dagger.internal.Provider paymentAuthProvider;

    public MetricsLoggerFactory(UserAuthComponent component, dagger.internal.Provider paymentSessionProvider, dagger.internal.Provider paymentAuthProvider) {
        this.paymentSessionProvider = paymentSessionProvider;
        this.paymentAuthProvider = paymentAuthProvider;
    }

    @Override
    public final Object get() {
        PaymentRepository paymentSession = (PaymentRepository) paymentSessionProvider.get();
        PaymentAuthRepository paymentAuth = (PaymentAuthRepository) paymentAuthProvider.get();
        // getClass throws NullPointerException on a null reference, so a provider that yields null
        // fails here, before the param provider is constructed.
        paymentSession.getClass();
        paymentAuth.getClass();
        return new UserAuthParamProvider(paymentSession, paymentAuth);
    }
}
