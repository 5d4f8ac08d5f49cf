/*
 * Creates a new SupervisedDispatchRunner on each get call from a payment marker, a navigator and a
 * features handler.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class SupervisedDispatchRunnerFactory implements c {
    public final DispatcherModule dispatcherModule;
    public final Provider navigatorProvider;
    public final Provider featuresProvider;

    public SupervisedDispatchRunnerFactory(DispatcherModule dispatcherModule, Provider navigatorProvider, Provider interceptorProvider) {
        this.dispatcherModule = dispatcherModule;
        this.navigatorProvider = navigatorProvider;
        // The provider passed in as interceptorProvider is kept as featuresProvider. By the cast
        // in get, it supplies the FeaturesHandler.
        this.featuresProvider = interceptorProvider;
    }

    @Override
    public Object get() {
        // Values are fetched in the runner's constructor argument order. A source of the wrong
        // type fails with ClassCastException.
        PaymentMarker paymentMarker = (PaymentMarker) this.dispatcherModule.get();
        Navigator2 navigatorProvider = (Navigator2) this.navigatorProvider.get();
        FeaturesHandler featuresHandler = (FeaturesHandler) this.featuresProvider.get();

        return new SupervisedDispatchRunner(paymentMarker, navigatorProvider, featuresHandler);
    }
}
