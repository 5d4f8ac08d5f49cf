package ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationEffect
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationErrorState

/**
 * The fast payment confirmation's content: it waits for the bank while the fragment's view model
 * looks the payment up, and hands the outcome to the host on the main thread.
 */
object SbpConfirmationScreen {

    @JvmStatic
    fun createContent(fragment: SbpConfirmationFragment): View {
        val host = fragment.host
        val viewModel = fragment.viewModel
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            viewModel.states.collect { if (it is SbpConfirmationErrorState) host.onSbpError(it.error) }
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            for (effect in viewModel.effects) {
                when (effect) {
                    SbpConfirmationEffect.Finished -> host.onSbpConfirmed()
                    is SbpConfirmationEffect.Status -> host.onSbpStatus(effect.status)
                }
            }
        }
        return TextView(fragment.requireContext()).apply { setText(R.string.kassa_sbp_waiting) }
    }
}
