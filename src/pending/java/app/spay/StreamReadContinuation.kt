/*
 * Keeps the state of a suspended ProtoReader.read call and re-enters read with itself on
 * resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state of [ProtoReader.read].
 */
internal class StreamReadContinuation(
    private val owner: ProtoReader,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    /**
     * Keeps the InputStream being read across the suspension.
     */
    var inputStream: InputStream? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells read that it is resuming and should reuse this object.
        label = label or Int.MIN_VALUE
        return owner.read(null, this)
    }
}
