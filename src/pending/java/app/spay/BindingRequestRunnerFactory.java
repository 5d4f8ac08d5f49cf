/*
 * Creates a new BindingRequestRunner on each get call. The PaymentMarker comes from the concrete
 * PaymentMarkerFactory and the Navigator2 from the generic provider.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class BindingRequestRunnerFactory implements c {

    public final PaymentMarkerFactory firstProvider;

    public final Provider secondProvider;

    public BindingRequestRunnerFactory(PaymentMarkerFactory firstProvider, Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // The casts are checked only at run time, so a provider of the wrong type fails here.
        PaymentMarker paymentMarker = (PaymentMarker) this.firstProvider.get();
        Navigator2 navigator = (Navigator2) this.secondProvider.get();
        return new BindingRequestRunner(paymentMarker, navigator);
    }

}
