/*
 * Continuation used by ScreenRecordingDetector.registerCallback. When resumed, it saves the result
 * and sets the top bit of state while keeping the lower bits. It then calls registerCallback again
 * with a null first argument and itself.
 */
package ru.fp.sdk.corext

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class LockingContinuation(
    private val target: ScreenRecordingDetector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var state: Int = 0
    var result: Any? = null
    var owner: ScreenRecordingDetector? = null
    var appContext: Context? = null
    var mutex: Mutex? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return target.registerCallback(null, this)
    }
}
