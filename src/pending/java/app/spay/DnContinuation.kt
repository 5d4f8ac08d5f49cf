@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class DnContinuation(val session: PaymentSession, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var firstRef: Ref.ObjectRef<Any?>? = null
    var secondRef: Ref.ObjectRef<Any?>? = null
    var thirdRef: Ref.ObjectRef<Any?>? = null
    /**
     * Holds the Result object itself, not the unwrapped value.
     */
    var result: Any? = null
    var label: Int = 0
    var savedSession: PaymentSession? = null

    // Stores the resumed value, flags the state machine as resumed and re-enters the suspended call.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set, so the step number survives: label 2 becomes Int.MIN_VALUE +
        // 2.
        label = label or Int.MIN_VALUE
        return session.execute(false, this)
    }
}
