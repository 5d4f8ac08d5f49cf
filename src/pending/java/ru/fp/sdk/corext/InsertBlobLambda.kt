/*
 * Coroutine body that stores one byte blob as a row through the cache store, under the shared key
 * path.
 */
package ru.fp.sdk.corext

import android.content.ContentValues

import kotlinx.coroutines.CoroutineScope

class InsertBlobLambda(
    private val store: CacheStore,
    private val data: ByteArray
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The row pairs a fixed value of 2 with the blob bytes.
        val values = ContentValues().apply {
            put(StringConstants2.firstConstant, 2)
            put(StringConstants2.fifthConstant, data)
        }
        val path = SdkConstants.keyPath
        store.insert(path, values)
    }

}
