package app.spay;

import dagger.internal.c;

/**
 * Each get() wraps the provider's SpayStore in a new SpayStoreHolder, throwing
 * NullPointerException if the store is null.
 */
public final class SpayStoreHolderFactory implements c {

    public final javax.inject.a storeProvider;

    public SpayStoreHolderFactory(javax.inject.a storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        SpayStore spayStore = (SpayStore) this.storeProvider.get();
        spayStore.getClass();
        return new SpayStoreHolder(spayStore);
    }

}
