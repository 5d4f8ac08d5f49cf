package app.spay

import android.content.Context
import app.spay.SpayTokenStorage.Companion.encryptedDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Opens the encrypted store ahead of the first read; a store that is not open within the time
 * still counts as started (the read that needs it waits for it then).
 */
internal suspend fun SucceedOnTimeoutLambda(context: Context) {
    withTimeoutOrNull(STORE_OPEN_TIMEOUT_MS) { context.encryptedDataStore.data.first() }
}

private const val STORE_OPEN_TIMEOUT_MS = 5_000L
