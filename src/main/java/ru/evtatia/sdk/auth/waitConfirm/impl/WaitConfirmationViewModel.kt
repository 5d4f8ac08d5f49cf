package ru.evtatia.sdk.auth.waitConfirm.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.delay
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmationAction
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmationEffect
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmationEstimated
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmationState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Builds the wait-for-confirmation view model: it shows the estimated time, waits until then, and
 * asks the sheet to go on.
 */
internal class WaitConfirmationViewModel(
    private val estimation: OffsetDateTime,
    private val now: () -> OffsetDateTime = { OffsetDateTime.now() },
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<WaitConfirmationState, WaitConfirmationAction, WaitConfirmationEffect>(
            FEATURE,
            {
                Out(WaitConfirmationEstimated(estimation)) {
                    output { showState(state) }
                    input {
                        delay(Duration.between(now(), estimation).toMillis().coerceAtLeast(0))
                        WaitConfirmationAction
                    }
                }
            }
        ) {
            { state, _ ->
                Out(state) {
                    output { showEffect(WaitConfirmationEffect) }
                }
            }
        } as T

    companion object {
        private const val FEATURE = "WaitConfirmation"
    }
}
