package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import kotlinx.coroutines.CoroutineExceptionHandler;
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardRepository;

/**
 * Creates the unbinding of a saved card on each get().
 */
public final class ProvideCardViewModelFactory implements dagger.internal.c {
    public final ViewModelModule module;
    public final g unbindRepositoryProvider;
    public final g errorHandlerProvider;

    public ProvideCardViewModelFactory(ViewModelModule module, g unbindRepositoryProvider, g errorHandlerProvider) {
        this.module = module;
        this.unbindRepositoryProvider = unbindRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public final Object get() {
        UnbindCardRepository unbindRepository = (UnbindCardRepository) this.unbindRepositoryProvider.get();
        CoroutineExceptionHandler errorHandler = (CoroutineExceptionHandler) this.errorHandlerProvider.get();
        unbindRepository.getClass();
        errorHandler.getClass();
        return this.module.provideCardViewModel(unbindRepository, errorHandler);
    }
}
