package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import okhttp3.OkHttpClient;
import ru.evtatia.sdk.kassa.payments.secure.UserStorage;

/**
 * Gives the check of the kept money-account token.
 */
public final class ProvideTokenValidatorFactory implements dagger.internal.c {
    public final TokenModule module;
    public final g tokenClientProvider;
    public final g tokenStorageProvider;

    public ProvideTokenValidatorFactory(TokenModule module, g tokenClientProvider, g tokenStorageProvider) {
        this.module = module;
        this.tokenClientProvider = tokenClientProvider;
        this.tokenStorageProvider = tokenStorageProvider;
    }

    @Override
    public final Object get() {
        OkHttpClient tokenClient = (OkHttpClient) this.tokenClientProvider.get();
        UserStorage tokenStorage = (UserStorage) this.tokenStorageProvider.get();
        tokenClient.getClass();
        tokenStorage.getClass();
        return this.module.provideTokenValidator(tokenClient, tokenStorage);
    }
}
