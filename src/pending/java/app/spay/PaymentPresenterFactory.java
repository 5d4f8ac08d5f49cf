/*
 * Dagger factory that builds a new BindingViewModel on each get, from a payment marker, the
 * binding repository, a client, a features handler and a continuation target, in that constructor
 * order.
 */
package app.spay;

import dagger.internal.c;

public final class PaymentPresenterFactory implements c {
    public final PaymentMarkerFactory dispatcherFactory;
    public final IpAddressApiFactory bindingRepositoryFactory;
    public final javax.inject.a clientProvider;
    public final javax.inject.a featuresHandlerProvider;
    public final javax.inject.a continuationTargetProvider;

    public PaymentPresenterFactory(
            PaymentMarkerFactory dispatcherFactory,
            IpAddressApiFactory bindingRepositoryFactory,
            javax.inject.a clientProvider,
            javax.inject.a featuresHandlerProvider,
            javax.inject.a continuationTargetProvider
    ) {
        this.dispatcherFactory = dispatcherFactory;
        this.bindingRepositoryFactory = bindingRepositoryFactory;
        this.clientProvider = clientProvider;
        this.featuresHandlerProvider = featuresHandlerProvider;
        this.continuationTargetProvider = continuationTargetProvider;
    }

    @Override
    public final Object get() {
        // Each value is fetched from its provider at call time and cast to the parameter type, so
        // a provider bound to the wrong type makes get throw ClassCastException instead of failing
        // when the factory is wired.
        return new BindingViewModel(
                (PaymentMarker) dispatcherFactory.get(),
                (BindingRepository) bindingRepositoryFactory.get(),
                (Client) clientProvider.get(),
                (FeaturesHandler) featuresHandlerProvider.get(),
                (ContinuationTarget) continuationTargetProvider.get()
        );
    }
}
