/*
 * A continuation frame that saves the Result it resumes with, sets the top bit of its label, and
 * then re-enters the collector's emit with a null value and itself.
 */
package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitContinuation(
    private val owner: LogoIconCollector,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
