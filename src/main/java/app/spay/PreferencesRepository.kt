package app.spay

import androidx.datastore.preferences.core.Preferences

interface PreferencesRepository {
    /** Writes [value] under [key]. */
    suspend fun updatePreference(key: Preferences.Key<String>, value: String)

    companion object {
        /**
         * Shared by every implementer.
         */
        @JvmField
        val INSTANCE: PreferenceKeys = PreferenceKeys
    }
}
