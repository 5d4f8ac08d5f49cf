@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.unity3d.ads.core.domain

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

// Saved state of a suspended AndroidHttpClientProvider.createHttpClient call.
public final class HttpClientProviderContinuation(
    public val provider: AndroidHttpClientProvider,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * label and mutex keep createHttpClient's state while the call is suspended.
     */
    public var label: Int = 0
    public var result: Result<Any?> = Result.success(null)
    public var mutex: Mutex? = null
    public var resumeFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Saved before re-entry so the resumed call sees the value or failure it waited on.
        this.result = result
        // The sign bit tells the callee that it is being resumed.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return provider.createHttpClient(this)
    }
}
