package app.spay

import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the wallet's encrypted store ([SpayTokenStorage]). */
object PreferenceKeys {
    /** The id [SessionIdStore] generates for the SDK's session. */
    @JvmField
    val sessionIdKey = stringPreferencesKey("session_id")

    /** The sign-in token the gateway gives once a one-time code is confirmed. */
    @JvmField
    val tokenKey = stringPreferencesKey("sdk_token")
}
