package ru.evtatia.sdk.kassa.payments.di.module;

import android.content.Context;

/**
 * Gives the checkout's preferences file.
 */
public final class ProvidePreferencesFactory implements dagger.internal.c {
    public final PreferencesModule module;
    public final dagger.internal.c contextProvider;

    public ProvidePreferencesFactory(PreferencesModule module, dagger.internal.c contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        context.getClass();
        return this.module.providePreferences(context);
    }
}
