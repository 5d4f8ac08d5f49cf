@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saved state of a suspended CacheAssets.invoke call.
public final class CacheAssetsContinuation(
    public val cacheAssets: CacheAssets,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * adObject, list and startTime keep the invoke call's state while it is suspended.
     */
    public var adObject: AdObject? = null
    public var list: List<*>? = null
    public var startTime: Long = 0L
    public var result: Result<Any?> = Result.success(null)
    public var resumeFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Saved before re-entry so the resumed call sees the value or failure it waited on.
        this.result = result
        // The sign bit tells the callee that it is being resumed.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return cacheAssets.invoke(null, null, this)
    }
}
