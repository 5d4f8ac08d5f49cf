/*
 * Dagger factory that builds a new OrderDataFetcher on each get() call from the provided network
 * config.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class OrderDataFetcherFactory implements c {
    public final Provider configProvider;

    public OrderDataFetcherFactory(Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        SpayNetworkConfig spayNetworkConfig = (SpayNetworkConfig) this.configProvider.get();
        // Null check: a null config throws NullPointerException before the fetcher is built.
        spayNetworkConfig.getClass();
        return new OrderDataFetcher(spayNetworkConfig);
    }
}
