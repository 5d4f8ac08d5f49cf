@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.unity3d.ads.core.domain

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saved state of a suspended WebViewScreenCapture.renderView call.
public final class WebViewCaptureContinuationC(
    public val screenCapture: WebViewScreenCapture,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * renderView keeps no locals here, only the outcome and the resume flag.
     */
    public var result: Result<Any?> = Result.success(null)
    public var resumeFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Saved before re-entry so the resumed call sees how the awaited step ended.
        this.result = result
        // The sign bit tells the callee that it is being resumed.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return screenCapture.renderView(null, this)
    }
}
