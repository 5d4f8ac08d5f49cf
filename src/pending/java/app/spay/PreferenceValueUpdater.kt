package app.spay

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceValueUpdater(
    val newValue: String?,
    val contextProvider: ContextHolder,
    val prefKey: Preferences.Key<String>
) {
    suspend fun update(currentPreferences: Preferences): MutablePreferences {
        val mutablePreferences = currentPreferences.toMutablePreferences()
        // A null value removes the key from the copy returned to the caller.
        if (newValue == null) {
            mutablePreferences.remove(prefKey)
        } else {
            // A non-null value is set only on the copy returned to the caller.
            mutablePreferences[prefKey] = newValue
        }
        return mutablePreferences
    }
}
