/*
 * Creates a new PaymentFlowHandler on each get call. It takes one value from each of seven
 * providers, in order A through G, and passes them as PasswordStore, Navigator2, SpayStore,
 * RuntimeUtils, FeaturesHandler, SpayPair and SessionMarker.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class PaymentFlowHandlerFactory implements c {

    /**
     * providerA and providerD are typed as concrete factories. The other five are generic
     * Providers whose values are cast at run time.
     */
    public final PasswordStoreFactory providerA;

    public final Provider providerB;

    public final Provider providerC;

    public final RuntimeUtilsFactory providerD;

    public final Provider providerE;

    public final Provider providerF;

    public final Provider providerG;

    public PaymentFlowHandlerFactory(PasswordStoreFactory providerA, Provider providerB, Provider providerC, RuntimeUtilsFactory providerD, Provider providerE, Provider providerF, Provider providerG) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerF = providerF;
        this.providerG = providerG;
    }

    @Override
    public Object get() {
        // Every provider is called again on each get, in field order. A wrong type from any of
        // them stops construction with ClassCastException.
        PasswordStore passwordStore = (PasswordStore) providerA.get();
        Navigator2 navigator = (Navigator2) providerB.get();
        SpayStore store = (SpayStore) providerC.get();
        RuntimeUtils runtimeUtils = (RuntimeUtils) providerD.get();
        FeaturesHandler handler = (FeaturesHandler) providerE.get();
        SpayPair spayPair = (SpayPair) providerF.get();
        SessionMarker sessionMarker = (SessionMarker) providerG.get();
        return new PaymentFlowHandler(passwordStore, navigator, store, runtimeUtils, handler, spayPair, sessionMarker);
    }

}
