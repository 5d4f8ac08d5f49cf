/*
 * Creates a new PlanLoader on each get call from a payment marker and a store.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class PlanLoaderFactory implements c {
    public final DispatcherModule dispatcherModule;
    public final Provider storeProvider;

    public PlanLoaderFactory(DispatcherModule dispatcherModule, Provider coroutineProvider) {
        this.dispatcherModule = dispatcherModule;
        this.storeProvider = coroutineProvider;
    }

    @Override
    public Object get() {
        // The module's get supplies the PaymentMarker. The provider passed in as coroutineProvider
        // supplies the SpayStore.
        return new PlanLoader((PaymentMarker) dispatcherModule.get(), (SpayStore) this.storeProvider.get());
    }
}
