/*
 * Removes every entry from the given mutable preferences each time run is called.
 */
package app.spay

import androidx.datastore.preferences.core.MutablePreferences

class ClearPreferencesAction(
    private val preferences: MutablePreferences
) {
    fun run() {
        preferences.clear()
    }
}
