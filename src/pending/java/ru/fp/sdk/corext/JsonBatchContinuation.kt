/*
 * Holds the suspended state of ApiClient2.processBatch between resumptions. Its public fields keep
 * that work's progress, and each resume re-enters processBatch with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.fp.sdk.corext

import kotlin.coroutines.jvm.internal.ContinuationImpl
import org.json.JSONArray

internal class JsonBatchContinuation(
    @JvmField val owner: ApiClient2,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    /**
     * These fields are public and mutable so that processBatch can save and restore its locals
     * here across suspensions.
     */
    @JvmField var input: Any? = null
    @JvmField var items: List<Any?>? = null
    @JvmField var jsonArray: JSONArray? = null
    @JvmField var index = 0
    @JvmField var count = 0
    @JvmField var offset = 0
    @JvmField var result: Any? = null
    @JvmField var stateFlags: Int = 0
    @JvmField var resumeResult: Any? = null
    @JvmField var client: ApiClient2? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Keeps the value this continuation resumed with, so processBatch can read it from
        // resumeResult.
        resumeResult = result
        // Sets the top bit of stateFlags and keeps the other bits before processBatch is
        // re-entered.
        stateFlags = stateFlags or Int.MIN_VALUE
        return owner.processBatch(this)
    }
}
