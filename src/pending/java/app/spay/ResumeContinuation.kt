@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(
    val ownerRef: ContinuationOwner,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var result: Any? = null
    var resumeState: Int = 0
    var owner: ContinuationOwner? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored before process runs, so the owner can read it from this
        // continuation.
        this.result = result
        // Sign bit marks that the owner is being resumed with the stored result.
        this.resumeState = this.resumeState or Integer.MIN_VALUE
        return ownerRef.process(null, this)
    }
}
