@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.WebViewConfiguration
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saved state of a suspended AndroidCacheWebViewAssets.cacheFiles call.
public final class CacheWebViewAssetsContinuationB(
    public val assets: AndroidCacheWebViewAssets,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    public var configuration: WebViewConfiguration? = null
    /**
     * configuration, iterator and key keep cacheFiles' position in its loop while the call is
     * suspended.
     */
    public var iterator: Iterator<*>? = null
    public var key: String? = null
    public var result: Result<Any?> = Result.success(null)
    public var resumeFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Saved before re-entry so the resumed call sees the value or failure it waited on.
        this.result = result
        // The sign bit tells the callee that it is being resumed.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return assets.cacheFiles(null, this)
    }
}
