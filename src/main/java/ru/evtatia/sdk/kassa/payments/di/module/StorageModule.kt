package ru.evtatia.sdk.kassa.payments.di.module

import android.content.SharedPreferences
import android.util.Log
import ru.evtatia.sdk.kassa.payments.metrics.ErrorReporter
import ru.evtatia.sdk.kassa.payments.metrics.EventReporter
import ru.evtatia.sdk.kassa.payments.secure.UserStorage
import java.util.UUID

/**
 * What the checkout keeps in its preferences: the device's id, the user's token and the
 * configuration; and where its events and failures go.
 */
class StorageModule {
    /** The device's id, made once and kept. */
    fun provideDeviceSettings(preferences: SharedPreferences): String =
        preferences.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_ID, it).apply() }

    fun provideReporter(preferences: SharedPreferences): EventReporter = EventReporter { Log.d("Checkout", it) }

    fun provideErrorReporter(preferences: SharedPreferences): ErrorReporter =
        ErrorReporter { Log.e("Checkout", "Checkout failure", it) }

    fun provideUserStorage(preferences: SharedPreferences): UserStorage = UserStorage(preferences)

    fun provideConfigStorage(preferences: SharedPreferences): SharedPreferences = preferences

    private companion object {
        const val KEY_DEVICE_ID = "deviceId"
    }
}
