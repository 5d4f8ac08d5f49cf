/*
 * Runs the fragment's emissions checks over the given handlers against its RedirectActivity and
 * delivers the result to the fragment's callback. Any other failure delivers EmissionsAuthFailure
 * instead.
 */
package app.spay

import java.util.concurrent.CancellationException

import spay.sdk.RedirectActivity

class EmissionsAuthLambda(private val fragment: AuthFragment, private val requests: List<AuthHandler>) {
    suspend fun invoke() {
        try {
            val checker = fragment.emissionsAuth
            val activity = fragment.requireActivity() as RedirectActivity
            val resultConstant = checker.runChecksSequentially(requests, activity)
            fragment.resultCallback().deliver(resultConstant)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.toString()
            fragment.resultCallback().deliver(EmissionsAuthFailure())
        }
    }
}
