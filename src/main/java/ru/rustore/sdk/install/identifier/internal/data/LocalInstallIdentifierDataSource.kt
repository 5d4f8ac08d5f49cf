/*
 * Stores and reads the raw install identifier string in SharedPreferences under one fixed key; get
 * returns null until something is saved.
 */
package ru.rustore.sdk.install.identifier.internal.data

import android.content.SharedPreferences

internal class LocalInstallIdentifierDataSource(
    private val sharedPreferences: SharedPreferences
) {

    private companion object {
        private const val INSTALL_IDENTIFIER_VALUE_KEY = "INSTALL_IDENTIFIER_VALUE_KEY"
    }

    fun get(): String? {
        return sharedPreferences.getString(INSTALL_IDENTIFIER_VALUE_KEY, null)
    }

    fun set(identifierValue: String) {
        with(sharedPreferences.edit()) {
            putString(INSTALL_IDENTIFIER_VALUE_KEY, identifierValue)
            // apply persists in the background without blocking the caller.
            apply()
        }
    }
}
