package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class ActionDispatcherFactory implements c {
    public final PaymentMarkerFactory paymentMarkerFactory;
    public final Provider navigatorProvider;

    public ActionDispatcherFactory(PaymentMarkerFactory paymentMarkerFactory, Provider navigatorProvider) {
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
