/*
 * Builds encrypted SharedPreferences from the source's context and master key. The file name comes
 * from sh0.m applied to the package name and "session_store", keys are encrypted with AES256-SIV
 * and values with AES256-GCM.
 */
package app.spay

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import ads_mobile_sdk.sh0

class EncryptedPrefsProvider(private val source: PrefsSource) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        val context: Context = source.context
        val prefsFilename = sh0.m(context.packageName, "session_store")
        // getOrThrow rethrows any failure held in the master key Result, so no preferences are
        // created without a key.
        val masterKey: MasterKey = source.masterKey.getOrThrow()
        return EncryptedSharedPreferences.create(
            context,
            prefsFilename,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
