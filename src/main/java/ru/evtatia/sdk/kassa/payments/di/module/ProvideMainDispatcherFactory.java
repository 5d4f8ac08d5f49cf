package ru.evtatia.sdk.kassa.payments.di.module;

/**
 * Gives the main thread's dispatcher.
 */
public final class ProvideMainDispatcherFactory implements dagger.internal.c {
    public final DispatchersModule module;

    public ProvideMainDispatcherFactory(DispatchersModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return this.module.provideMainDispatcher();
    }
}
