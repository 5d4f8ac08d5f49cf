package app.spay

import app.spay.SpayTokenStorage.Companion.encryptedDataStore
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import okhttp3.Request
import okhttp3.Response

/**
 * The signed-in session's token: kept in the encrypted store ([SpayTokenStorage]) that [constants]
 * reads, sent with each gateway request and taken from the answer that confirms a one-time code;
 * a successful revocation drops it.
 */
class PaymentSession(private val constants: SpayConstants, val logger: EventLogger?) : TokenProvider {

    private val store get() = (constants as PreferenceReader).dataStore.context.encryptedDataStore

    /** The stored token, read through the store's keyed flow ([KeyedPreferenceFlow]). */
    @Suppress("UNCHECKED_CAST")
    suspend fun token(): String? = (KeyedPreferenceFlow(store.data, PreferenceKeys.tokenKey) as Flow<String?>).first()

    suspend fun signRequest(request: Request): Request {
        val token = token() ?: return request
        return request.newBuilder().header("Cookie", "$TOKEN_COOKIE=$token").build()
    }

    suspend fun handleResponse(response: Response) {
        val token = response.headers("Set-Cookie").map { it.substringBefore(';').split('=', limit = 2) }
            .firstOrNull { it.size == 2 && it[0].trim() == TOKEN_COOKIE }?.get(1)
        when {
            token != null -> store.edit { it[PreferenceKeys.tokenKey] = token }
            response.isSuccessful && response.request.url.encodedPath.endsWith(REVOKE_PATH) ->
                store.edit(RemovePreferenceLambda2(PreferenceKeys.tokenKey)::invoke)
        }
    }

    companion object {
        const val TOKEN_COOKIE = "SDK_TOKEN"
        private const val REVOKE_PATH = "/revokeTokenSdk"
    }
}
