package app.spay

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Хранилище токенов СберПэй на основе Jetpack DataStore.
 */
abstract class SpayTokenStorage {
    /**
     * On corruption the file is replaced with empty preferences, so stored tokens are lost. With
     * SupervisorJob, one failed child does not cancel the scope.
     */
    companion object {
        /**
         * Обёртка над стандартным PreferencesSerializer от Jetpack DataStore.
         */
        private val serializer = PreferencesSerializerWrapper(PreferencesSerializer)


        /**
         * Scope для операций DataStore: Dispatchers.IO, SupervisorJob
         * и обработчик ошибок корутин.
         */
        internal val scope = CoroutineScope(
            Dispatchers.IO +
                    SupervisorJob() +
                    EncryptedStoreErrorHandler(CoroutineExceptionHandler)
        )

        /**
         * DataStore в файле "spay_secure_token_prefs.pb".
         * При повреждении файла он заменяется новыми данными.
         */
        val Context.encryptedDataStore by dataStore(
            fileName = "spay_secure_token_prefs.pb",
            serializer = EncryptedSerializer(serializer),
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            scope = scope
        )
    }


}
