package ru.evtatia.sdk.kassa.payments.userAuth.di;

import android.content.Context;
import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.http.HostResolver;

/**
 * Gives the sign-in's configuration for the payment server's host.
 */
public final class ProvideAuthRepositoryFactory implements dagger.internal.c {
    public final UserAuthComponent module;
    public final dagger.internal.c contextProvider;
    public final g configInteractorProvider;

    public ProvideAuthRepositoryFactory(UserAuthComponent module, dagger.internal.c contextProvider, g configInteractorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configInteractorProvider = configInteractorProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        HostResolver configInteractor = (HostResolver) this.configInteractorProvider.get();
        context.getClass();
        configInteractor.getClass();
        return this.module.provideAuthRepository(context, configInteractor);
    }
}
