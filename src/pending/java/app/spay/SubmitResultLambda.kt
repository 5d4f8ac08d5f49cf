/*
 * Sets loading to true, then sends a SubmitEvent with the given string and the current session id.
 */
package app.spay

internal class SubmitResultLambda(private val owner: SidAuthViewModel) : Function1<String, Unit> {

    override operator fun invoke(p1: String) {
        owner.loading.value = true
        owner.navigator.send(SubmitEvent(p1, owner.sessionId))
    }
}
