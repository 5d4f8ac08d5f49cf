/*
 * Builds a new DispatchedEventHandler on each get call. It takes one value from each of the four
 * providers in turn and casts them to PaymentMarker, SessionMarker, Navigator2 and SpayStore.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

/**
 * The revoke use case's factory (the first commit's AppComponent names it BindingUseCaseFactory); its
 * provider of PaymentMarker is the gateway repository's IpAddressApiFactory.
 */
public final class DispatchedEventHandlerFactory implements c {

    /**
     * Typed as the concrete IpAddressApiFactory rather than Provider, although its result is still
     * cast to PaymentMarker.
     */
    public final IpAddressApiFactory providerA;

    public final Provider providerB;

    public final Provider providerC;

    public final Provider providerD;

    public DispatchedEventHandlerFactory(IpAddressApiFactory providerA, Provider providerB, Provider providerC, Provider providerD) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
    }

    @Override
    public Object get() {
        // The constructor arguments follow the provider order A to D. A provider that returns the
        // wrong type fails here with ClassCastException.
        PaymentMarker paymentMarker = (PaymentMarker) providerA.get();
        SessionMarker sessionMarker = (SessionMarker) providerB.get();
        Navigator2 navigator = (Navigator2) providerC.get();
        SpayStore store = (SpayStore) providerD.get();
        return new DispatchedEventHandler(paymentMarker, sessionMarker, navigator, store);
    }

}
