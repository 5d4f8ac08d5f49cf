/*
 * Counts a Compose state down in steps of at most one second. Time is measured from the first
 * frame, so remainingMillis becomes endMillis minus the elapsed frame time, clamped at zero.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class CountdownLoop(
    private val remainingMillis: MutableState<Long>,
    private val endMillis: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val startedMillis = withFrameMillis { it } // Wait for this before other work
        // Returns at once, without writing anything, if the scope is cancelled or nothing is left.
        if (!scope.isActive || remainingMillis.value <= 0) {
            return
        }

        while (true) {
            // time passed since the first frame
            val elapsedMillis = withFrameMillis { (it - startedMillis).coerceAtLeast(0L) }
            remainingMillis.value = (endMillis - elapsedMillis).coerceAtLeast(0L)
            // For example, endMillis 5000 with 4700 ms elapsed gives 300 remaining and a 300 ms
            // delay.
            val delayMillis = remainingMillis.value.coerceAtMost(1000L)
            // delay next tick
            delay(delayMillis)
            // next tick
            if (!scope.isActive || remainingMillis.value <= 0) {
                break
            }
        }
    }
}
