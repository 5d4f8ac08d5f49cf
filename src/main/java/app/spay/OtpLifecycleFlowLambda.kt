/*
 * Collects the flow while the OTP fragment is at least minState, passing each value to
 * OtpSetLambda for that fragment.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class OtpLifecycleFlowLambda(
    private val owner: OtpFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any>,
    private val handler: ScreenViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        owner.repeatOnLifecycle(minState) {
            // Every emission must be a String, or the cast throws.
            flow.collect { OtpSetLambda(owner).invoke(it as String) }
        }
    }

}
