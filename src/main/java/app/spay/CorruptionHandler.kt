/*
 * Handler for DataStore corruption that logs the exception at error level and returns empty
 * preferences as the replacement value.
 */
package app.spay

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

internal val CorruptionHandler: (CorruptionException) -> Preferences = { e: CorruptionException ->
    SdkLogger.log("DataStore corruptionHandler catch error $e", level = LogLevel.ERROR)
    emptyPreferences()
}
