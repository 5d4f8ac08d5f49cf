package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory that builds an OkHttpClient from the builder its provider supplies, hands the
 * client to a helper call, then returns it.
 */
public final class OkHttpClientProvider implements Factory {
    public final SdkConfig config;
    public final Provider builderProvider;

    public OkHttpClientProvider(SdkConfig config, Provider builderProvider) {
        this.config = config;
        this.builderProvider = builderProvider;
    }

    @java.lang.Override
    public java.lang.Object get() {
        OkHttpClient.Builder builder = (OkHttpClient.Builder) builderProvider.get();
        // build creates a new client on every call, so each get returns a distinct instance.
        OkHttpClient client = builder.build();
        com.google.firestore.v1.c1.j(client);
        return client;
    }
}
