package app.spay

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import dagger.internal.c

/** Gives the SDK's default (unencrypted) preferences, the app's shared preferences of the SDK. */
class RequestFactory(private val contextProvider: c<*>) : c<Any> {
    override fun get(): Any {
        val prefs = (contextProvider.get() as Context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return object : PreferencesRepository {
            override suspend fun updatePreference(key: Preferences.Key<String>, value: String) {
                prefs.edit().putString(key.name, value).apply()
            }
        }
    }

    private companion object {
        const val PREFS_NAME = "spay_sdk_prefs"
    }
}
