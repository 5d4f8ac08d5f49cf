package ru.evtatia.sdk.kassa.payments.di.module;

/**
 * Gives the mapper of the servers' failures.
 */
public final class ProvideAppInfoFactory implements dagger.internal.c {
    public final AppModule module;

    public ProvideAppInfoFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return this.module.provideAppInfo();
    }
}
