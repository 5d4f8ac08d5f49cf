package app.spay

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

internal class PreferenceReader(private val context: Context) : SpayConstants {
    private val dataStore by lazy {
        SdkInitializer(context)
    }

    suspend fun hasPreference(key: Preferences.Key<*>): Boolean {
        val storageValue = SpayTokenStorage.encryptedDataStore.getValue(dataStore.context, SpayTokenStorage.delegatedProperties[0])
        // Storage errors go to PreferenceErrorHandler instead of reaching the caller.
        val flow = KeyedPreferenceFlow(storageValue.data, key).catch { PreferenceErrorHandler(null).invoke(this, it) }
        // True only if the flow's first value is non-null.
        return flow.firstOrNull() != null
    }
}
