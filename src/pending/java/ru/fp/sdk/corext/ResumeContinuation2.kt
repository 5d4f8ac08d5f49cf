package ru.fp.sdk.corext

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Продолжение для [ClientState.continueFetch]: сохраняет результат, помечает метку
 * и снова вызывает метод на [owner].
 */
class ResumeContinuation2(
    private val owner: ClientState,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var flags: Int = 0
    var cursor: ClientState? = null
    override fun invokeSuspend(ingest: Result<Any?>): Any? {
        this.result = ingest
        // Setting the sign bit tells continueFetch that it is being resumed rather than called
        // fresh.
        flags = flags or Int.MIN_VALUE
        return owner.continueFetch(this)
    }
}
