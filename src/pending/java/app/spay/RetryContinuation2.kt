/*
 * Requests a session id from the factory with neither a previous session id nor an order id.
 */
package app.spay

class RetryContinuation2(
    private val owner: ResultFactory,
) {
    suspend fun run(): Any? {
        return owner.fetchSessionId(
            lastSessionId = null,
            orderId = null,
        )
    }
}
