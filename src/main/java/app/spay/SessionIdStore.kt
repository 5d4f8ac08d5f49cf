/*
 * Supplies a session id made of 16 uppercase hex characters from a random UUID, either made lazily
 * once or replaced and persisted by generateSessionId.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.Locale
import java.util.UUID

class SessionIdStore(
    private val store: PreferencesRepository,
    private val scope: CoroutineScope
) : PaymentOptions {

    /**
     * A synchronized lazy starts the async job only once, so concurrent first callers share one
     * id; this id is not written to the store.
     */
    private val sessionIdLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.async {
            UUID.randomUUID()
                .toString()
                .filterNot { it == '-' }
                .take(16)
                .uppercase(Locale.ROOT)
        }
    }

    @Volatile
    private var generatedSessionId: String? = null

    suspend fun generateSessionId(): String {
        // A UUID has 32 hex digits once its four hyphens are removed, and the first 16 are kept.
        val new = UUID.randomUUID()
            .toString()
            .filterNot { it == '-' }
            .take(16)
            .uppercase(Locale.ROOT)
        // Persists a fresh id, which getSessionId returns from now on.
        store.updatePreference(PreferenceKeys.sessionIdKey, new)
        // This is set after the store write, so a failing write leaves the earlier id in use.
        generatedSessionId = new
        return new
    }

    override suspend fun getSessionId(): String {
        return generatedSessionId ?: sessionIdLazy.value.await()
    }
}
