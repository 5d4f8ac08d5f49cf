@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.unity3d.ads.core.domain

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.time.TimeMark

// Saved state of a suspended AndroidInitializeBoldSDK.initialize call.
public final class InitializeBoldSdkContinuation(
    public val sdk: AndroidInitializeBoldSDK,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * force, name and startMark keep initialize's arguments and timing while it is suspended.
     */
    public var force: Boolean = false
    public var name: String? = null
    public var result: Result<Any?> = Result.success(null)
    public var resumeFlags: Int = 0
    public var startMark: TimeMark? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the callee that it is being resumed.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        // initialize is called on the class with sdk passed first, not called on the instance.
        return AndroidInitializeBoldSDK.initialize(sdk, null, null, null, false, this)
    }
}
