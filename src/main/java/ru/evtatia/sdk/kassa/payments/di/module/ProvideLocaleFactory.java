package ru.evtatia.sdk.kassa.payments.di.module;

import android.content.Context;

/**
 * Gives the locale of the app's resources.
 */
public final class ProvideLocaleFactory implements dagger.internal.c {
    public final AppModule module;
    public final dagger.internal.c contextProvider;

    public ProvideLocaleFactory(AppModule module, dagger.internal.c contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        context.getClass();
        return this.module.provideLocale(context);
    }
}
