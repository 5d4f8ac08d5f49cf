package ru.evtatia.sdk.kassa.payments.di.module;

import okhttp3.OkHttpClient;

/**
 * Gives the HTTP client of the token calls.
 */
public final class ProvideTokenClientFactory implements dagger.internal.c {
    public final TokenModule module;
    public final ClientFactory clientFactory;

    public ProvideTokenClientFactory(TokenModule module, ClientFactory clientFactory) {
        this.module = module;
        this.clientFactory = clientFactory;
    }

    @Override
    public final Object get() {
        OkHttpClient client = (OkHttpClient) this.clientFactory.get();
        client.getClass();
        return this.module.provideTokenClient(client);
    }
}
