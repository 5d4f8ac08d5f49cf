package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

/**
 * The code check's use case factory (the first commit's AppComponent line names it; no file had it):
 * builds a new ContextualRunner on every get(), over the gateway repository and the navigator.
 */
public final class LinkUseCaseFactory implements c {
    public final IpAddressApiFactory paymentMarkerFactory;
    public final Provider navigatorProvider;

    public LinkUseCaseFactory(IpAddressApiFactory paymentMarkerFactory, Provider navigatorProvider) {
        this.paymentMarkerFactory = paymentMarkerFactory;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        return new ContextualRunner((PaymentMarker) this.paymentMarkerFactory.get(), (Navigator2) this.navigatorProvider.get());
    }
}
