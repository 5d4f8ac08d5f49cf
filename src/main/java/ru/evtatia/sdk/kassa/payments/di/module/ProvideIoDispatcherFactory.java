package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Gives the dispatcher of the blocking calls.
 */
public final class ProvideIoDispatcherFactory implements dagger.internal.c {
    public final DispatchersModule module;
    public final g dispatcherProvider;

    public ProvideIoDispatcherFactory(DispatchersModule module, g dispatcherProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.dispatcherProvider.get();
        dispatcher.getClass();
        return this.module.provideIoDispatcher(dispatcher);
    }
}
