@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.unity3d.ads.core.domain

import android.view.View
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

// Saved state of a suspended WebViewScreenCapture.captureView call.
public final class WebViewCaptureContinuationB(
    public val screenCapture: WebViewScreenCapture,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * view, mutex and startTime keep captureView's state while the call is suspended.
     */
    public var view: View? = null
    public var mutex: Mutex? = null
    public var startTime: Long = 0L
    public var result: Result<Any?> = Result.success(null)
    public var resumeFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Saved before re-entry so the resumed call sees the value or failure it waited on.
        this.result = result
        // The sign bit tells the callee that it is being resumed.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return screenCapture.captureView(null, this)
    }
}
