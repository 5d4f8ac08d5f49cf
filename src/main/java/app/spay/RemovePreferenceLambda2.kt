/*
 * Removes a single key from the given mutable DataStore preferences; removing an absent key
 * changes nothing.
 */
package app.spay

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class RemovePreferenceLambda2(private val key: Preferences.Key<*>) {
    operator fun invoke(preferences: MutablePreferences) {
        preferences.remove(key)
    }
}
