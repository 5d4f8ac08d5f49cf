package com.unity3d.ads.core.data.repository

import android.content.Context
import java.io.File

/** The ad cache's folders, each under the app's cache directory. */
class AndroidCacheRepository(private val context: Context) : CacheRepositoryBase {
    fun getCacheDirectory(name: String): File = File(context.cacheDir, name).apply { mkdirs() }
}
