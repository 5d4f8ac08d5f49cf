package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.secure.TokenValidator;
import ru.evtatia.sdk.kassa.payments.secure.UserStorage;

/**
 * Gives the signed-in user's session.
 */
public final class ProvideSessionFactory implements dagger.internal.c {
    public final SessionModule module;
    public final ClientFactory clientFactory;
    public final g tokenRepositoryProvider;
    public final g tokenValidatorProvider;

    public ProvideSessionFactory(SessionModule module, ClientFactory clientFactory, g tokenRepositoryProvider, g tokenValidatorProvider) {
        this.module = module;
        this.clientFactory = clientFactory;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        this.tokenValidatorProvider = tokenValidatorProvider;
    }

    @Override
    public final Object get() {
        UserStorage tokenRepository = (UserStorage) this.tokenRepositoryProvider.get();
        TokenValidator tokenValidator = (TokenValidator) this.tokenValidatorProvider.get();
        tokenRepository.getClass();
        tokenValidator.getClass();
        return this.module.provideSession(tokenRepository, tokenValidator);
    }
}
