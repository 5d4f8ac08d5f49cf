@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

class EhContinuation(val owner: ContinuationOwner, completion: ContinuationImpl) : ContinuationImpl(completion) {
    /**
     * Holds the Result object itself, not the unwrapped value.
     */
    var result: Any? = null
    var label: Int = 0
    var savedOwner: ContinuationOwner? = null

    // Stores the resumed value, flags the state machine as resumed and re-enters the suspended call.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes, so label 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return owner.load(null, this)
    }
}
