package ru.evtatia.sdk.kassa.payments.di.module;

import android.content.Context;
import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.secure.UserStorage;

/**
 * Gives the store of the money-account token.
 */
public final class ProvideTokenStorageFactory implements dagger.internal.c {
    public final TokenModule module;
    public final dagger.internal.c contextProvider;
    public final g userStorageProvider;

    public ProvideTokenStorageFactory(TokenModule module, dagger.internal.c contextProvider, g userStorageProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userStorageProvider = userStorageProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        UserStorage userStorage = (UserStorage) this.userStorageProvider.get();
        context.getClass();
        userStorage.getClass();
        return this.module.provideTokenStorage(context, userStorage);
    }
}
