package ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationAction
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationCheck
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationEffect
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationFactory
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationState
import ru.evtatia.sdk.kassa.payments.di.component.SberPayComponent
import ru.evtatia.sdk.kassa.payments.model.ConfirmationStatus
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * The fast payment confirmation once the user is back from the bank's app: its view model (from
 * the host's [SberPayComponent]) looks the payment up, and the host learns how it ended.
 */
class SbpConfirmationFragment : Fragment() {

    /** The activity that shows the confirmation. */
    interface Host {
        val sberPayComponent: SberPayComponent

        /** The payment's confirmation is over. */
        fun onSbpConfirmed()

        /** The lookup found the payment still waiting for the bank, or cancelled. */
        fun onSbpStatus(status: ConfirmationStatus)

        fun onSbpError(error: Throwable)
    }

    internal val host get() = requireActivity() as Host

    internal val paymentId get() = requireArguments().getString(ARG_PAYMENT_ID).orEmpty()

    @Suppress("UNCHECKED_CAST")
    internal val viewModel by lazy {
        ViewModelProvider(this, SbpUiCallback(this, 1).invoke() as ViewModelProvider.Factory)
            .get("SbpConfirmation", RuntimeViewModel::class.java)
            as RuntimeViewModel<SbpConfirmationState, SbpConfirmationAction, SbpConfirmationEffect>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SbpUiCallback(this, 0).invoke() as View

    /** Whether the confirmation was shown before: each later return to it looks the payment up again. */
    private var shown = false

    override fun onResume() {
        super.onResume()
        if (shown) viewModel.handleAction(SbpConfirmationCheck(paymentId))
        shown = true
    }

    companion object {
        private const val ARG_PAYMENT_ID = "paymentId"

        @JvmStatic
        fun newInstance(paymentId: String) = SbpConfirmationFragment().apply {
            arguments = Bundle().apply { putString(ARG_PAYMENT_ID, paymentId) }
        }

        @JvmStatic
        fun createViewModelFactory(fragment: SbpConfirmationFragment): ViewModelProvider.Factory =
            (fragment.host.sberPayComponent.sbpConfirmationFactory.get() as SbpConfirmationFactory).create(fragment.paymentId)
    }
}
