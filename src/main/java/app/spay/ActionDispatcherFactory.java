package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

/**
 * The code request's use case factory (the first commit's AppComponent names it UnbindUseCaseFactory); its
 * provider of PaymentMarker is the gateway repository's IpAddressApiFactory.
 */
public final class ActionDispatcherFactory implements c {
    public final IpAddressApiFactory paymentMarkerFactory;
    public final Provider navigatorProvider;

    public ActionDispatcherFactory(IpAddressApiFactory paymentMarkerFactory, Provider navigatorProvider) {
        this.paymentMarkerFactory = paymentMarkerFactory;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        // Builds a new ActionDispatcher on every call; both dependencies are fetched again each
        // time, so nothing is cached here.
        return new ActionDispatcher((PaymentMarker) this.paymentMarkerFactory.get(), (Navigator2) this.navigatorProvider.get());
    }
}
