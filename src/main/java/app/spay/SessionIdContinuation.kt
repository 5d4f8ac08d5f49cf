/*
 * Asks the auth interactor for a session id, passing null, and returns its result.
 */
package app.spay

class SessionIdContinuation(
    private val owner: AuthInteractor,
) {
    suspend fun run(): Any? {
        return owner.requestSessionId(null)
    }
}
