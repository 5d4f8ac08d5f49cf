/*
 * A two-argument suspend lambda that maps a Loading state to its loadingStatus; each call builds a
 * fresh instance that holds the state in value and returns the status without ever suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Selects the loading status of a [Loading] state.
 */
public class LoadingStatusSelector(continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    public var value: Any? = null

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = LoadingStatusSelector(completion as Continuation<Any?>)
        cont.value = value
        return cont as Continuation<Unit>
    }

    /**
     * p1 must be a Loading and p2 the caller's continuation; any other type throws
     * ClassCastException before any work is done.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val state = p1 as Loading
        val cont = LoadingStatusSelector(p2 as Continuation<Any?>)
        cont.value = state
        return cont.invokeSuspend(Result.success(Unit))
    }

    /**
     * Reads the state that create or invoke stored in value.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val state = value as Loading
        return state.loadingStatus
    }
}
