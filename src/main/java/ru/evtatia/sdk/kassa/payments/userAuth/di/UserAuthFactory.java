/*
 * Wraps the transfer-data repository from its provider in a new UserAuthRepository on each get
 * call.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import ru.evtatia.sdk.auth.transferData.TransferDataRepository;

public final class UserAuthFactory implements dagger.internal.Factory {
    public final dagger.internal.Provider transferDataProvider;

    public UserAuthFactory(UserAuthComponent component, dagger.internal.Provider transferDataProvider) {
        this.transferDataProvider = transferDataProvider;
    }

    @Override
    public final Object get() {
        TransferDataRepository repository = (TransferDataRepository) transferDataProvider.get();
        // Fails with NullPointerException right here if the provider returns null, before the
        // repository is wrapped.
        repository.getClass();
        return new ru.evtatia.sdk.kassa.payments.userAuth.UserAuthRepository(repository);
    }
}
