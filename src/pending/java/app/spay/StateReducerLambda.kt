@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Reduces two states to the first of them.
 *
 * @property oldState the state returned by the reducer
 * @param continuation the continuation to resume after the reduce operation is finished
 */
public class StateReducerLambda(
    continuation: Continuation<Any?>?,
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    public var oldState: StateSource? = null

    /**
     * Direct call path: casts the first two arguments to StateSource and returns the first. A null
     * or non-StateSource argument throws. The second argument is checked only by its cast.
     */
    public override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val oldResult = p1 as StateSource
        val newResult = p2 as StateSource
        val continuation = p3 as Continuation<Any?>
        val lambda = StateReducerLambda(continuation)
        lambda.oldState = oldResult
        return lambda.oldState
    }

    /**
     * Resumption path: rethrows a failed result, otherwise yields the stored old state.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        return oldState
    }
}
