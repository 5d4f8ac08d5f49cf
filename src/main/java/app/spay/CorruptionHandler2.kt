/*
 * Used as a DataStore corruption handler, it logs the CorruptionException at error level and
 * returns empty preferences, so the store carries on with no saved values instead of failing.
 */
package app.spay

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

object CorruptionHandler2 : Function1<CorruptionException, Preferences> {
    override fun invoke(it: CorruptionException): Preferences {
        SdkLogger.log("DataStore corruptionHandler catch error $it", level = LogLevel.ERROR)

        return emptyPreferences()
    }
}
