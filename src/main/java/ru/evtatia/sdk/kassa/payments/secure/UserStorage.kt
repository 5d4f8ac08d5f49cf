package ru.evtatia.sdk.kassa.payments.secure

import android.content.SharedPreferences

/**
 * The user's money-account token, kept in the checkout's preferences.
 */
class UserStorage(private val preferences: SharedPreferences) {
    var userAuthToken: String?
        get() = preferences.getString(KEY_USER_AUTH_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_USER_AUTH_TOKEN, value).apply()

    private companion object {
        const val KEY_USER_AUTH_TOKEN = "userAuthToken"
    }
}
