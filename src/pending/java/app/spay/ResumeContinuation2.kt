package app.spay

class ResumeContinuation2(
    val target: ChainedHandler
) {

    var result: Any? = null
    var resultState: Int = 0
    var previous: ChainedHandler? = null

    /**
     * Stores the resume value, then re-enters the target's handler with null and this continuation.
     */
    suspend fun invokeSuspend(o: Any?): Any? {
        this.result = o
        // the sign bit marks the continuation as resumed
        this.resultState = this.resultState or Integer.MIN_VALUE
        return this.target.handle(null, this)
    }
}
