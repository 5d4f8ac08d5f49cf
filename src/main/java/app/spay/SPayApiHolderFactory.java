/*
 * Builds a new SPayApiHolder on each get call from an SSL config, an OkHttp client builder and a
 * features handler, fetched from their providers in that order. The null checks run only after all
 * three providers have been called. A null from the first provider therefore still lets the other
 * two run before the check throws.
 */
package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class SPayApiHolderFactory implements Factory {
    public final Provider sslConfigProvider;
    public final Provider clientBuilderProvider;
    public final Provider settingsProvider;

    public SPayApiHolderFactory(Provider sslConfigProvider, Provider clientBuilderProvider, Provider settingsProvider) {
        this.sslConfigProvider = sslConfigProvider;
        this.clientBuilderProvider = clientBuilderProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        SslConfig sslConfig = (SslConfig) this.sslConfigProvider.get();
        OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) this.clientBuilderProvider.get();
        FeaturesHandler settingsStore = (FeaturesHandler) this.settingsProvider.get();
        Intrinsics.checkNotNullParameter(sslConfig, "sslConfig");
        Intrinsics.checkNotNullParameter(clientBuilder, "clientBuilder");
        Intrinsics.checkNotNullParameter(settingsStore, "settingsStore");
        return new SPayApiHolder(sslConfig, clientBuilder, settingsStore);
    }
}
