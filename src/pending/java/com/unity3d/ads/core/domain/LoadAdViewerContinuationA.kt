@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saved state of a suspended LoadAdViewer.loadAd call.
public final class LoadAdViewerContinuationA(
    public val viewer: LoadAdViewer,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * These fields keep loadAd's ad object and time mark while the call is suspended.
     */
    public var adObject: AdObject? = null
    public var timeMark: Long = 0L
    public var result: Result<Any?> = Result.success(null)
    public var resumeFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Saved before re-entry so the resumed call sees how the awaited step ended.
        this.result = result
        // The sign bit tells the callee that it is being resumed.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return viewer.loadAd(null, this)
    }
}
