package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Gives the handler of the checkout's uncaught failures.
 */
public final class ProvideErrorHandlerFactory implements dagger.internal.c {
    public final DispatchersModule module;
    public final g dispatcherProvider;

    public ProvideErrorHandlerFactory(DispatchersModule module, g dispatcherProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.dispatcherProvider.get();
        dispatcher.getClass();
        return this.module.provideErrorHandler(dispatcher);
    }
}
