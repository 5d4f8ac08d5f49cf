@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saved state of a suspended LoadAdViewer.loadAdObject call.
public final class LoadAdViewerContinuationC(
    public val viewer: LoadAdViewer,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * adObject and timeMark keep loadAdObject's state while the call is suspended.
     */
    public var adObject: AdObject? = null
    public var result: Result<Any?> = Result.success(null)
    public var resumeFlags: Int = 0
    public var timeMark: Long = 0L

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Saved before re-entry so the resumed call sees the value or failure it waited on.
        this.result = result
        // The sign bit tells the callee that it is being resumed.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return viewer.loadAdObject(null, null, null, this)
    }
}
