/*
 * Passes every Long value to the TimerOverlay's finishedCallback.
 */
package app.spay

internal class DurationCallbackLambda(private val owner: TimerOverlay) : (Long) -> Unit {

    override fun invoke(value: Long) {
        owner.finishedCallback(value)
    }
}
