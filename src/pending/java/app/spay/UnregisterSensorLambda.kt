/*
 * Unregisters the owner's listener, and does nothing when the owner has no sensor manager.
 */
package app.spay

internal class UnregisterSensorLambda(
    private val owner: ResultHolder,
) : () -> Unit {
    override fun invoke() {
        owner.sensorManager?.unregisterListener(owner.listener)
    }
}
