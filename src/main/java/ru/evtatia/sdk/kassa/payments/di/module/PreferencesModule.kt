package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import android.content.SharedPreferences

/**
 * The checkout's own preferences file.
 */
class PreferencesModule {
    fun providePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    companion object {
        const val PREFERENCES_NAME = "ru.evtatia.sdk.kassa.payments"
    }
}
