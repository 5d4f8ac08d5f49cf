package ru.evtatia.sdk.kassa.payments.di.module;

import android.content.SharedPreferences;
import dagger.internal.g;

/**
 * Gives the device's kept id.
 */
public final class ProvideDeviceSettingsFactory implements dagger.internal.c {
    public final StorageModule module;
    public final g preferencesProvider;

    public ProvideDeviceSettingsFactory(StorageModule module, g preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences preferences = (SharedPreferences) this.preferencesProvider.get();
        preferences.getClass();
        return this.module.provideDeviceSettings(preferences);
    }
}
