package ru.evtatia.sdk.kassa.payments.di.module;

/**
 * Gives the dispatcher of the checkout's background work.
 */
public final class ProvideDispatcherFactory implements dagger.internal.c {
    public final DispatchersModule module;

    public ProvideDispatcherFactory(DispatchersModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return this.module.provideDispatcher();
    }
}
