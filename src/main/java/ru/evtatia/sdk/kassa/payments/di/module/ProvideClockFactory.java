package ru.evtatia.sdk.kassa.payments.di.module;

import android.content.Context;

/**
 * Gives the device profiler (the graph keeps it as its clockProvider).
 */
public final class ProvideClockFactory implements dagger.internal.c {
    public final AppModule module;
    public final dagger.internal.c contextProvider;

    public ProvideClockFactory(AppModule module, dagger.internal.c contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        context.getClass();
        return this.module.provideClock(context);
    }
}
