/*
 * Builds a WithContextAction from a PaymentMarker and a Navigator2 on each get call.
 */
package app.spay;

import dagger.internal.c;

import java.util.Objects;

import javax.inject.Provider;

public final class WithContextActionFactory implements c {
    public final PaymentMarkerFactory paymentMarkerFactory;
    public final Provider navigatorProvider;

    public WithContextActionFactory(PaymentMarkerFactory paymentMarkerFactory, Provider navigatorProvider) {
        this.paymentMarkerFactory = paymentMarkerFactory;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        PaymentMarker paymentMarker = (PaymentMarker) this.paymentMarkerFactory.get();
        Navigator2 navigator2 = (Navigator2) this.navigatorProvider.get();
        // Only the navigator is null-checked; the payment marker is passed on as the factory
        // returns it.
        Objects.requireNonNull(navigator2);
        return new WithContextAction(paymentMarker, navigator2);
    }
}
