/*
 * Checks whether a preference key has a value in the encrypted data store, reached through a
 * lazily created SdkInitializer. Only the first emission of the keyed flow is read. A logged read
 * error ends the flow empty, so the result is false.
 */
package app.spay

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import app.spay.SpayTokenStorage.Companion.encryptedDataStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

internal class PreferenceReader(val context: Context) : SpayConstants {
    val dataStore by lazy {
        SdkInitializer(context)
    }

    suspend fun hasPreference(key: Preferences.Key<*>): Boolean {
        val storageValue = dataStore.context.encryptedDataStore
        // Storage errors are logged instead of reaching the caller.
        val flow = KeyedPreferenceFlow(storageValue.data, key).catch { SdkLogger.log("Cannot read preference $key", it, LogLevel.ERROR, null) }
        return flow.firstOrNull() != null
    }
}
