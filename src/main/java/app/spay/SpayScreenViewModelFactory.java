/*
 * Dagger factory that builds a new SpayScreenViewModel on each get() call. It asks its five
 * providers for one dependency each, in the order features, store, session marker, IP resolver,
 * fee calculator. It null-checks every result and passes all five to the constructor in that same
 * order.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class SpayScreenViewModelFactory implements c {
    public final Provider sessionMarkerProvider;
    public final Provider ipResolverProvider;
    public final Provider storeProvider;
    public final Provider featuresHandlerProvider;
    public final Provider feeCalculatorProvider;

    /**
     * The parameter order differs from the order of the field declarations. Every provider is a
     * raw Provider, so if two arguments are swapped the error only shows up as a
     * ClassCastException in get().
     */
    public SpayScreenViewModelFactory(Provider featuresHandlerProvider, Provider storeProvider, Provider sessionMarkerProvider, Provider ipResolverProvider, Provider feeCalculatorProvider) {
        this.featuresHandlerProvider = featuresHandlerProvider;
        this.storeProvider = storeProvider;
        this.sessionMarkerProvider = sessionMarkerProvider;
        this.ipResolverProvider = ipResolverProvider;
        this.feeCalculatorProvider = feeCalculatorProvider;
    }

    @Override
    public final Object get() {
        FeaturesHandler featuresHandler = (FeaturesHandler) this.featuresHandlerProvider.get();
        SpayStore spayStore = (SpayStore) this.storeProvider.get();
        SessionMarker sessionMarker = (SessionMarker) this.sessionMarkerProvider.get();
        PaymentIpResolver paymentIpResolver = (PaymentIpResolver) this.ipResolverProvider.get();
        PaymentFeeCalculator paymentFeeCalculator = (PaymentFeeCalculator) this.feeCalculatorProvider.get();
        // The getClass() calls serve as null checks: a provider that returns null throws
        // NullPointerException here, before the view model is built.
        featuresHandler.getClass();
        spayStore.getClass();
        sessionMarker.getClass();
        paymentIpResolver.getClass();
        paymentFeeCalculator.getClass();
        return new SpayScreenViewModel(featuresHandler, spayStore, sessionMarker, paymentIpResolver, paymentFeeCalculator);
    }
}
