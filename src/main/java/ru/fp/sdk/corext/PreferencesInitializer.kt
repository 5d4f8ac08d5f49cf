package ru.fp.sdk.corext

import android.content.SharedPreferences

/**
 * Opens the preferences of a [SafePrefs]. Their file name is one of the code's hidden strings, which
 * no decoder reads here, so this throws (and [SafePrefs.getPreference] gives null).
 */
class PreferencesInitializer(private val owner: SafePrefs) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences = throw UnsupportedOperationException("hidden string: no decoder")
}
