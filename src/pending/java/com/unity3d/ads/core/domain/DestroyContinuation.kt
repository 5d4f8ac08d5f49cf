package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Writes the session repository's current state to its data source as bytes.
 */
public suspend fun destroySession(sdk: AndroidInitializeBoldSDK): Unit {
    val repository = sdk.sessionRepository
    // Throws ClassCastException if the session repository is any other implementation.
    val dataSource = (repository as AndroidSessionRepository).dataSource
    // Serializes the state as it is at this call; later changes are not written.
    val string: ByteString = repository.sessionState().toByteString()
    dataSource.set(string)
}

/**
 * Runs the cache repository's cleanup task inside the repository's own coroutine context.
 */
public suspend fun destroyCache(sdk: AndroidInitializeBoldSDK): Unit {
    val cleanAssets = sdk.cleanAssets
    // Both casts throw if either object is a different implementation.
    val repository = (cleanAssets as CommonCleanAssets).cacheRepository as AndroidCacheRepository
    withContext(
        repository.scope.coroutineContext,
        com.unity3d.ads.core.data.repository.e(repository, null) as suspend CoroutineScope.() -> Any?
    )
}
