@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * A continuation for [DownstreamFlowCollector.emit] that resumes the call after it has suspended.
 *
 * @property owner the instance of [DownstreamFlowCollector] to whom the emit call is delegated
 * @param continuation the continuation to resume after emit is finished
 */
public class ContinuationForEmit(
    @JvmField public val owner: DownstreamFlowCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * Step of the suspended emit call. The sign bit marks that the call is being resumed.
     */
    @JvmField
    public var label: Int = 0

    @JvmField
    public var result: Any? = null

    /**
     * Stores the resumed value and sets the high bit of label, then re-enters emit with this same
     * continuation so emit sees a resumption rather than a new call.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flags the call as resumed.
        this.label = label or Integer.MIN_VALUE
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
