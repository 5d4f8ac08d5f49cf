package app.spay;

import dagger.internal.c;

/** Builds the payment's {@link ContinuationTarget} over the SDK config's source ({@link SdkConfigSourceFactory}). */
public final class HandlerFactory implements c {
    public final javax.inject.Provider configSourceProvider;

    public HandlerFactory(javax.inject.Provider configSourceProvider) {
        this.configSourceProvider = configSourceProvider;
    }

    @Override
    public final Object get() {
        return new ContinuationTarget((ConfigProvider) configSourceProvider.get());
    }
}
