/*
 * Resumable state for the manager's awaitOptimisticInit suspend call: whenever invokeSuspend runs,
 * it stores the raw result and calls that method again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package com.unity3d.ads.core.data.manager

import kotlin.coroutines.jvm.internal.ContinuationImpl

class AwaitInitContinuation(
    @JvmField val manager: AndroidOptimisticInitializationManager,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the sign bit is added and the lower bits stay as they were, so label 1 becomes 1 or
        // Int.MIN_VALUE = -2147483647.
        label = label or Int.MIN_VALUE
        return manager.awaitOptimisticInit(this)
    }
}
