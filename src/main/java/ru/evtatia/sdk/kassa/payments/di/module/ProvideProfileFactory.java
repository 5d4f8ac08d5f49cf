package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage;

/**
 * Gives the paying user's profile.
 */
public final class ProvideProfileFactory implements dagger.internal.c {
    public final ProfileModule module;
    public final g sessionProvider;
    public final ClientFactory clientFactory;
    public final dagger.internal.c testParametersProvider;

    public ProvideProfileFactory(ProfileModule module, g sessionProvider, ClientFactory clientFactory, dagger.internal.c testParametersProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.clientFactory = clientFactory;
        this.testParametersProvider = testParametersProvider;
    }

    @Override
    public final Object get() {
        SecureAuthStorage session = (SecureAuthStorage) this.sessionProvider.get();
        session.getClass();
        return this.module.provideProfile(session);
    }
}
