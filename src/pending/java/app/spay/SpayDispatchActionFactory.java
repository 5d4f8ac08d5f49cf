package app.spay;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a SpayDispatchAction on each get from the payment marker its provider
 * returns, cast to PaymentMarker.
 */
public final class SpayDispatchActionFactory implements Factory {
    public final ProviderOfPaymentMarker paymentMarkerProvider;

    public SpayDispatchActionFactory(ProviderOfPaymentMarker paymentMarkerProvider) {
        this.paymentMarkerProvider = paymentMarkerProvider;
    }

    @java.lang.Override
    public java.lang.Object get() {
        return new SpayDispatchAction((PaymentMarker) paymentMarkerProvider.get());
    }
}
