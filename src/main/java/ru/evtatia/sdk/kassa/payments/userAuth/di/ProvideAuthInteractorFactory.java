package ru.evtatia.sdk.kassa.payments.userAuth.di;

import dagger.internal.g;
import ru.evtatia.sdk.auth.transferData.TransferDataRepository;

/**
 * Creates the money-account sign-in's repository on each get().
 */
public final class ProvideAuthInteractorFactory implements dagger.internal.c {
    public final UserAuthComponent module;
    public final g authInfoProvider;

    public ProvideAuthInteractorFactory(UserAuthComponent module, g authInfoProvider) {
        this.module = module;
        this.authInfoProvider = authInfoProvider;
    }

    @Override
    public final Object get() {
        TransferDataRepository authInfo = (TransferDataRepository) this.authInfoProvider.get();
        authInfo.getClass();
        return this.module.provideAuthInteractor(authInfo);
    }
}
