package ru.rustore.sdk.pay.internal.presentation.ui.purchase.result

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.di.DependencyContainer
import ru.rustore.sdk.pay.internal.payment.type.domain.PaymentType
import ru.rustore.sdk.pay.internal.presentation.navigation.NavigationCallback
import ru.rustore.sdk.pay.internal.presentation.ui.receipt.ReceiptSendingFragment
import ru.rustore.sdk.pay.internal.presentation.viewmodel.purchase.result.PurchaseResultState
import ru.rustore.sdk.pay.internal.presentation.viewmodel.purchase.result.PurchaseResultViewModel
import ru.rustore.sdk.pay.internal.presentation.viewmodel.purchase.result.PurchaseResultViewModelFactory
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.observable.subscribe

/**
 * Shows how the purchase ended (the result [ru.rustore.sdk.pay.internal.presentation.navigation.Navigator]
 * opened it with). A paid purchase offers its receipt (primary button); closing ends the flow.
 */
internal class PurchaseResultFragment : Fragment(R.layout.purchase_result_fragment) {

    private val graph = DependencyContainer.graph

    private val viewModel: PurchaseResultViewModel by viewModels {
        PurchaseResultViewModelFactory(checkNotNull(graph.resultRouter.value.navigator.shownResult))
    }

    private var subscription: Disposable? = null

    /** The state last shown. */
    private var shownState: PurchaseResultState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A payment the user made in a bank app keeps its result shown until the user closes it.
        viewModel.showResult(graph.paymentType.value.state.value is PaymentType.ExternalApp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.requireViewById<View>(R.id.result_progress_indicator)
        val content = view.requireViewById<View>(R.id.result_content)
        val marker = view.requireViewById<View>(R.id.test_mode_marker)
        val image = view.requireViewById<ImageView>(R.id.result_image)
        val message = view.requireViewById<TextView>(R.id.result_message)
        val primary = view.requireViewById<View>(R.id.send_receipt_button)
        primary.setOnClickListener(ResultClickListener(this, 0))
        view.requireViewById<View>(R.id.close_button).setOnClickListener(ResultClickListener(this, 1))

        subscription = viewModel.state.observe().subscribe({ state ->
            shownState = state
            marker.visibility = if (state.isSandbox) View.VISIBLE else View.GONE
            progress.visibility = if (state is PurchaseResultState.Loading) View.VISIBLE else View.GONE
            content.visibility = if (state is PurchaseResultState.Loading) View.GONE else View.VISIBLE
            val paid = state is PurchaseResultState.Product || state is PurchaseResultState.Application
            image.setImageResource(if (paid) R.drawable.illustration_success_result else R.drawable.illustration_fail_result)
            message.text = when (state) {
                is PurchaseResultState.Error ->
                    getString(R.string.payment_result_failure_message) + " (" + state.errorCode + ")"
                else -> getString(if (paid) R.string.payment_result_success_message else R.string.payment_result_failure_message)
            }
            // Only a paid purchase has a receipt.
            primary.visibility = if (paid) View.VISIBLE else View.GONE
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
    }

    companion object {

        /** Opens the receipt screen for the paid purchase. */
        @JvmStatic
        fun onPrimaryButtonClick(fragment: PurchaseResultFragment, view: View) {
            val purchaseId = when (val state = fragment.shownState) {
                is PurchaseResultState.Product -> state.purchase.purchaseId
                is PurchaseResultState.Application -> state.purchase.purchaseId
                else -> return
            }
            val receipt = ReceiptSendingFragment()
            receipt.arguments = bundleOf("purchaseId" to purchaseId)
            val navigator = fragment.graph.resultRouter.value.navigator
            navigator.navigateForward(receipt, NavigationCallback(navigator, receipt))
        }

        /** Closes the result screen, which ends the flow with its result. */
        @JvmStatic
        fun onSecondaryButtonClick(fragment: PurchaseResultFragment, view: View) {
            fragment.graph.router.close()
        }
    }
}
