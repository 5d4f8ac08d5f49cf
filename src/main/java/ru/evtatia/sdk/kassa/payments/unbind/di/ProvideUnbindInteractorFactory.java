package ru.evtatia.sdk.kassa.payments.unbind.di;

import dagger.internal.g;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardRepository;

/**
 * Creates a new UnbindCardInteractor on each get() from the repository and the error handler.
 */
public final class ProvideUnbindInteractorFactory implements dagger.internal.c {
    public final UnbindCardModule module;
    public final g unbindRepositoryProvider;
    public final g errorHandlerProvider;

    public ProvideUnbindInteractorFactory(UnbindCardModule module, g unbindRepositoryProvider, g errorHandlerProvider) {
        this.module = module;
        this.unbindRepositoryProvider = unbindRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public final Object get() {
        UnbindCardRepository repository = (UnbindCardRepository) this.unbindRepositoryProvider.get();
        CoroutineExceptionHandler errorHandler = (CoroutineExceptionHandler) this.errorHandlerProvider.get();
        repository.getClass();
        errorHandler.getClass();
        return this.module.provideUnbindInteractor(repository, errorHandler);
    }
}
