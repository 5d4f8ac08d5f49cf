package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentOrderInteractorFactory implements Factory {
    public final CardsSourceFactory cardsSourceFactory;
    public final FlowSourceFactory flowSourceFactory;
    public final BnplRepositoryFactory bnplRepositoryFactory;
    public final BonusFeatureControllerFactory bonusFeatureControllerFactory;
    public final Provider spayStoreProvider;
    public final Provider sessionMarkerProvider;
    public final Provider paymentIpResolverProvider;
    public final Provider paymentFeeCalculatorProvider;

    /**
     * Holds eight sources. The first four are concrete factories and the other four are Providers,
     * mirroring the interactor's constructor parameters one to one.
     */
    public PaymentOrderInteractorFactory(CardsSourceFactory cardsSourceFactory, FlowSourceFactory flowSourceFactory, BnplRepositoryFactory bnplRepositoryFactory, BonusFeatureControllerFactory bonusFeatureControllerFactory, Provider spayStoreProvider, Provider sessionMarkerProvider, Provider paymentIpResolverProvider, Provider paymentFeeCalculatorProvider) {
        this.cardsSourceFactory = cardsSourceFactory;
        this.flowSourceFactory = flowSourceFactory;
        this.bnplRepositoryFactory = bnplRepositoryFactory;
        this.bonusFeatureControllerFactory = bonusFeatureControllerFactory;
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
        CardsSource cardsSource = (CardsSource) this.cardsSourceFactory.get();
        FlowSource flowSource = (FlowSource) this.flowSourceFactory.get();
        BnplRepository bnplRepository = (BnplRepository) this.bnplRepositoryFactory.get();
        BonusFeatureController bonusFeatureController = (BonusFeatureController) this.bonusFeatureControllerFactory.get();
        SpayStore spayStore = (SpayStore) this.spayStoreProvider.get();
        SessionMarker sessionStore = (SessionMarker) this.sessionMarkerProvider.get();
        PaymentIpResolver paymentIpResolver = (PaymentIpResolver) this.paymentIpResolverProvider.get();
        PaymentFeeCalculator paymentFeeCalculator = (PaymentFeeCalculator) this.paymentFeeCalculatorProvider.get();
        return new PaymentOrderInteractor(cardsSource, flowSource, bnplRepository, bonusFeatureController, spayStore, sessionStore, paymentIpResolver, paymentFeeCalculator);
    }
}
