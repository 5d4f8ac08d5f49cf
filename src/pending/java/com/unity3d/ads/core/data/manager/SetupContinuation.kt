/*
 * Resumable state for the manager's setup suspend call: whenever invokeSuspend runs, it stores the
 * raw result, sets label's sign bit and calls setup again with this object, while tag and
 * savedValue are plain fields kept between those calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package com.unity3d.ads.core.data.manager

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetupContinuation(
    @JvmField val manager: AndroidOptimisticInitializationManager,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var tag: String? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var savedValue: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return manager.setup(this)
    }
}
