/*
 * Dagger factory that builds a BindingRequestExecutor on each get from a payment marker and a
 * navigator. Both are read from their providers at that moment and cast to PaymentMarker and
 * Navigator2.
 */
package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingRequestExecutorFactory implements Factory {
    public final ProviderOfPaymentMarker paymentMarkerProvider;
    public final Provider navigatorProvider;

    public BindingRequestExecutorFactory(ProviderOfPaymentMarker paymentMarkerProvider, Provider navigatorProvider) {
        this.paymentMarkerProvider = paymentMarkerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @java.lang.Override
    public java.lang.Object get() {
        return new BindingRequestExecutor((PaymentMarker) paymentMarkerProvider.get(), (Navigator2) navigatorProvider.get());
    }
}
