package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a StoreHandler on each get from the store its provider returns, cast
 * to SpayStore.
 */
public final class StoreHandlerFactory implements Factory {
    public final Provider storeProvider;

    public StoreHandlerFactory(Provider storeProvider) {
        this.storeProvider = storeProvider;
    }

    @java.lang.Override
    public java.lang.Object get() {
        return new StoreHandler((SpayStore) storeProvider.get());
    }
}
