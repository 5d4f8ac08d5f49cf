@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.unity3d.ads.core.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saved state of a suspended WebViewScreenCapture.capture call.
public final class WebViewCaptureContinuationA(
    public val screenCapture: WebViewScreenCapture,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * pendingCapture and index keep capture's progress while the call is suspended.
     */
    public var pendingCapture: WebViewScreenCapture? = null
    public var result: Result<Any?> = Result.success(null)
    public var resumeFlags: Int = 0
    public var index: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Saved before re-entry so the resumed capture sees the value or failure it waited on.
        this.result = result
        // The sign bit tells the callee that it is being resumed.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return screenCapture.capture(0, null, this)
    }
}
