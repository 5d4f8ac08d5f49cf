package app.spay

// Stores the resumed result and re-enters the owner's suspended call.
internal class OwnerContinuation2(
    private val owner: ChainedHandler
) {
    private var cachedOwner: ChainedHandler? = null
    var result: Any? = null
    var resultLabel: Int = 0

    suspend fun resume(value: Any?): Any? {
        result = value
        // Setting the sign bit flags the stored result before handle is re-entered.
        resultLabel = resultLabel or Int.MIN_VALUE
        return owner.handle(null, this)
    }
}
