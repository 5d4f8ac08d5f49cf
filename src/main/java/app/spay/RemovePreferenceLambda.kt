/*
 * Copies the preferences into a mutable set and removes the key from it; a missing key leaves the
 * copy unchanged.
 */
package app.spay

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class RemovePreferenceLambda<T>(private val key: Preferences.Key<T>) {

    suspend fun run(preferences: Preferences): MutablePreferences {
        return preferences.toMutablePreferences().apply {
            remove(key)
        }
    }
}
