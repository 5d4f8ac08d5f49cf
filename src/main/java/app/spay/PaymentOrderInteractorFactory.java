package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentOrderInteractorFactory implements Factory {
    public final IpAddressApiFactory cardsSourceFactory;
    public final FlowSourceFactory flowSourceFactory;
    public final BnplRepositoryFactory bnplRepositoryFactory;
    public final Provider spayStoreProvider;
    public final Provider sessionMarkerProvider;
    public final Provider paymentIpResolverProvider;
    public final Provider paymentFeeCalculatorProvider;

    /**
     * Holds seven sources. The first three are concrete factories and the other four are Providers,
     * mirroring the interactor's constructor parameters one to one. The cards' source is the gateway
     * repository's IpAddressApiFactory (IpAddressApi is the CardsRepository); the interactor takes no
     * BonusFeatureController (it never read one), so the first commit's BonusFeatureControllerFactory went.
     */
    public PaymentOrderInteractorFactory(IpAddressApiFactory cardsSourceFactory, FlowSourceFactory flowSourceFactory, BnplRepositoryFactory bnplRepositoryFactory, Provider spayStoreProvider, Provider sessionMarkerProvider, Provider paymentIpResolverProvider, Provider paymentFeeCalculatorProvider) {
        this.cardsSourceFactory = cardsSourceFactory;
        this.flowSourceFactory = flowSourceFactory;
        this.bnplRepositoryFactory = bnplRepositoryFactory;
        this.spayStoreProvider = spayStoreProvider;
        this.sessionMarkerProvider = sessionMarkerProvider;
        this.paymentIpResolverProvider = paymentIpResolverProvider;
        this.paymentFeeCalculatorProvider = paymentFeeCalculatorProvider;
    }

    /**
     * Builds a new PaymentOrderInteractor on every call, resolving every source first. No null
     * checks are made, so a null from any source reaches the constructor unchanged.
     */
    @Override
    public final Object get() {
        CardsRepository cardsSource = (CardsRepository) this.cardsSourceFactory.get();
        FlowSource flowSource = (FlowSource) this.flowSourceFactory.get();
        BnplRepository bnplRepository = (BnplRepository) this.bnplRepositoryFactory.get();
        SpayStore spayStore = (SpayStore) this.spayStoreProvider.get();
        SessionMarker sessionStore = (SessionMarker) this.sessionMarkerProvider.get();
        PaymentIpResolver paymentIpResolver = (PaymentIpResolver) this.paymentIpResolverProvider.get();
        PaymentFeeCalculator paymentFeeCalculator = (PaymentFeeCalculator) this.paymentFeeCalculatorProvider.get();
        return new PaymentOrderInteractor(cardsSource, flowSource, bnplRepository, spayStore, sessionStore, paymentIpResolver, paymentFeeCalculator);
    }
}
