/*
 * Builds a PaymentSuccessViewModel from seven injected sources each time get is called. Every call
 * therefore yields a new view model, wired with each source's value at that moment.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class PaymentSuccessViewModelFactory implements c {
    public final EventLoggerFactory eventLoggerFactory;
    public final Provider storeProvider;
    public final Provider navigatorProvider;
    public final Provider resolverProvider;
    public final Provider featuresProvider;
    public final Provider sessionMarkerProvider;
    public final Provider targetProvider;

    public PaymentSuccessViewModelFactory(EventLoggerFactory eventLoggerFactory, Provider storeProvider, Provider navigatorProvider, Provider dispatchProvider, Provider coroutineProvider, Provider coordinatorProvider, Provider adapterProvider) {
        this.eventLoggerFactory = eventLoggerFactory;
        this.storeProvider = storeProvider;
        this.navigatorProvider = navigatorProvider;
        // Parameter names differ from field names: dispatchProvider is kept as resolverProvider,
        // coroutineProvider as featuresProvider, coordinatorProvider as sessionMarkerProvider, and
        // adapterProvider as targetProvider. get reads only the fields.
        this.resolverProvider = dispatchProvider;
        this.featuresProvider = coroutineProvider;
        this.sessionMarkerProvider = coordinatorProvider;
        this.targetProvider = adapterProvider;
    }

    @Override
    public Object get() {
        // Each value is cast to its parameter type in constructor order. A source that supplies
        // another type fails here with ClassCastException.
        return new PaymentSuccessViewModel((EventLogger) this.eventLoggerFactory.get(), (SpayStore) this.storeProvider.get(), (Navigator2) this.navigatorProvider.get(), (PaymentIpResolver) this.resolverProvider.get(), (FeaturesHandler) this.featuresProvider.get(), (SessionMarker) this.sessionMarkerProvider.get(), (ContinuationTarget) this.targetProvider.get());
    }
}
