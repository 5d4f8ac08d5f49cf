package app.spay

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal class LoadSavedValueAction(
    private val sessionIdStore: SessionIdStore,
) {
    suspend fun run(): String {
        val key = PreferenceKeys.sessionIdKey
        val storage = sessionIdStore.store as DataStorePreferencesStorage
        // Only the first snapshot is read. A read error becomes null, so it also falls back to a
        // generated id.
        val saved = storage.context.dataStore.data
            .map { it[key] }
            .catch { emit(null) }
            .firstOrNull()
        // A missing or blank stored value is replaced by a freshly generated one
        return saved?.takeIf { it.isNotBlank() } ?: sessionIdStore.generateSessionId()
    }
}
