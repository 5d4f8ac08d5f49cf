/*
 * Produces a LogoutUseCase by reading a LogoutRepository from one injected provider, null-checking
 * it and wrapping it; each get() call creates a new use case.
 */
package ru.evtatia.sdk.kassa.payments.contract.di;

import dagger.internal.g;

import ru.evtatia.sdk.kassa.payments.logout.LogoutRepository;
import ru.evtatia.sdk.kassa.payments.logout.LogoutUseCase;

public final class LogoutFactory implements dagger.internal.c {
    public final g factoryProvider;

    public LogoutFactory(ContractModule module, g factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        LogoutRepository repository = (LogoutRepository) this.factoryProvider.get();
        // getClass() throws NullPointerException if the provider yields null, so the use case
        // never receives a null repository.
        repository.getClass();
        return new LogoutUseCase(repository);
    }
}
