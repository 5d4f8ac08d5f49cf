/*
 * Gives every Context one preferences DataStore stored under a fixed file name, whose reads fall
 * back to empty preferences when the file is corrupt.
 */
package app.spay

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The DataStore's IO work runs in its own supervisor scope, and its exception handler drops any
 * uncaught error.
 */
val Context.dataStore: DataStore<Preferences>
        by preferencesDataStore(
            name = "__spay_datastore_preferences__",
            corruptionHandler = ReplaceFileCorruptionHandler {
                // A corrupt file is replaced by empty preferences instead of failing the read.
                emptyPreferences()
            },
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })
        )
