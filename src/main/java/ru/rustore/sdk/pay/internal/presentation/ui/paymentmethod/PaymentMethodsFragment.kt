/*
 * Shows the payment methods for one purchase and the purchase button that matches the chosen
 * method. The view model is built lazily from the purchase id in the fragment arguments.
 * onViewCreated binds the views, attaches the list adapter and click listeners, then subscribes to
 * the view model state. Each state switches between a progress indicator and the content, and the
 * content state fills the list and the button prices. The subscription is disposed in
 * onDestroyView, so state updates reach views only while the view exists.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.paymentmethod

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethodType
import ru.rustore.sdk.pay.internal.presentation.viewmodel.paymentmethod.PaymentMethodState
import ru.rustore.sdk.pay.internal.presentation.viewmodel.paymentmethod.PaymentMethodViewModel
import ru.rustore.sdk.pay.internal.presentation.viewmodel.paymentmethod.PaymentMethodViewModelFactory
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.observable.subscribe

internal class PaymentMethodsFragment : Fragment(R.layout.payment_methods_fragment) {

    /**
     * The factory lambda runs only when viewModel is first read, so the arguments must already be
     * set by then. requireArguments throws if the fragment has none.
     */
    private val viewModel by viewModels<PaymentMethodViewModel> {
        val arguments = requireArguments()
        // API 33 added the typed getSerializable overload. Older versions use the deprecated one
        // with a safe cast, so a value of another type becomes null.
        val purchaseId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(ARG_PURCHASE_ID, PurchaseId::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ARG_PURCHASE_ID) as? PurchaseId
        }
        // A missing or mistyped purchase id fails here with IllegalStateException, so no view
        // model is created without one.
        PaymentMethodViewModelFactory(checkNotNull(purchaseId))
    }

    /**
     * Holds the state subscription opened in onViewCreated, and each new view opens its own.
     */
    private var disposable: Disposable? = null
    /**
     * View references are nullable because they are assigned only in onViewCreated. Every access
     * goes through safe calls.
     */
    private var toolbarLayout: LinearLayout? = null
    private var closeIcon: ImageView? = null
    private var titleView: TextView? = null
    private var methodsList: RecyclerView? = null
    private var basicButtonLayout: FrameLayout? = null
    private var purchaseButton: Button? = null
    private var sbpButtonLayout: FrameLayout? = null
    private var sbpPriceView: TextView? = null
    private var sberPayButtonLayout: FrameLayout? = null
    private var sberPayPriceView: TextView? = null
    private var progressIndicator: View? = null
    private var adapter: AdPlayer? = null

    private fun setClickListeners() {
        // Closing pops the back stack of the host fragment
        closeIcon?.setOnClickListener {
            viewModel.getRouter().hostHolder.hostFragment?.childFragmentManager?.popBackStack()
        }
        // All three purchase buttons lead to the same view model call. Which one the user can see
        // depends on the payment method in the Content state.
        purchaseButton?.setOnClickListener { viewModel.onPurchaseClick() }
        sbpButtonLayout?.setOnClickListener { viewModel.onPurchaseClick() }
        sberPayButtonLayout?.setOnClickListener { viewModel.onPurchaseClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        // Disposing stops state updates from reaching views of a destroyed view. Without it the
        // subscription would outlive the view.
        disposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarLayout = view.findViewById(R.id.payment_methods_toolbar)
        closeIcon = view.findViewById(R.id.toolbar_close_icon)
        titleView = view.findViewById(R.id.toolbar_title)
        methodsList = view.findViewById(R.id.payment_methods_list)
        basicButtonLayout = view.findViewById(R.id.basic_purchase_button_layout)
        purchaseButton = view.findViewById(R.id.purchase_button)
        sbpButtonLayout = view.findViewById(R.id.sbp_purchase_button)
        // The price labels are looked up inside their button layouts, so each stays null if its
        // layout is absent.
        sbpPriceView = sbpButtonLayout?.findViewById(R.id.sbp_purchase_button_price)
        sberPayButtonLayout = view.findViewById(R.id.sber_pay_purchase_button)
        sberPayPriceView = sberPayButtonLayout?.findViewById(R.id.sber_pay_purchase_button_price)
        progressIndicator = view.findViewById(R.id.payment_methods_progress_indicator)

        titleView?.text = getString(R.string.payment_method_title)
        // The coupons cell opens the purchase's coupons; back from them, the price may have changed.
        view.findViewById<View>(R.id.open_coupon_list_icon)?.setOnClickListener { viewModel.onCouponsClick() }
        if (viewModel.state.value is PaymentMethodState.Content) viewModel.refreshAmount()
        // Both click handlers receive the view model, so clicks inside list items reach the same
        // view model as the buttons below.
        adapter = AdPlayer(
            PurchaseClickHandler(viewModel),
            SberPayClickHandler(viewModel)
        ).also { methodsList?.adapter = it }

        setClickListeners()

        // The subscription is opened last, so views, adapter and listeners are in place for the
        // first state it delivers.
        disposable = viewModel.state.observe().subscribe({
            when (it) {
                // Idle and any state not listed below leave the current visibility unchanged.
                PaymentMethodState.Empty -> Unit // Do nothing

                // Loading hides the toolbar, the list and every purchase button, so only the
                // progress indicator shows.
                PaymentMethodState.Loading -> {
                    toolbarLayout?.visibility = View.GONE
                    methodsList?.visibility = View.GONE
                    basicButtonLayout?.visibility = View.GONE
                    sbpButtonLayout?.visibility = View.GONE
                    sberPayButtonLayout?.visibility = View.GONE
                    progressIndicator?.visibility = View.VISIBLE
                }

                is PaymentMethodState.Content -> {
                    progressIndicator?.visibility = View.GONE
                    toolbarLayout?.visibility = View.VISIBLE
                    adapter?.differ?.submitList(it.paymentMethods)
                    methodsList?.visibility = View.VISIBLE

                    // One formatted string is written to all three buttons, so the price is ready
                    // whichever button the method branch shows.
                    val priceFormatted = getString(R.string.purchase_button, it.amountLabel.value)
                    purchaseButton?.text = priceFormatted
                    sbpPriceView?.text = priceFormatted
                    sberPayPriceView?.text = priceFormatted
                    // Exactly one purchase button layout becomes visible for Basic,
                    // BasicAlternative, Sbp or SberPay. Any other method type hides all three,
                    // leaving only the list.
                    when (it.activeMethod.type) {
                        is PaymentMethodType.Basic, is PaymentMethodType.BasicAlternative -> {
                            basicButtonLayout?.visibility = View.VISIBLE
                            sbpButtonLayout?.visibility = View.GONE
                            sberPayButtonLayout?.visibility = View.GONE
                        }

                        PaymentMethodType.Sbp -> {
                            basicButtonLayout?.visibility = View.GONE
                            sbpButtonLayout?.visibility = View.VISIBLE
                            sberPayButtonLayout?.visibility = View.GONE
                        }

                        PaymentMethodType.SberPay -> {
                            basicButtonLayout?.visibility = View.GONE
                            sbpButtonLayout?.visibility = View.GONE
                            sberPayButtonLayout?.visibility = View.VISIBLE
                        }

                        else -> {
                            basicButtonLayout?.visibility = View.GONE
                            sbpButtonLayout?.visibility = View.GONE
                            sberPayButtonLayout?.visibility = View.GONE
                        }
                    }
                }

                else -> Unit
            }
        })
    }

    companion object {
        /**
         * The purchase id must be stored under this Bundle key for the view model factory to read
         * it.
         */
        private const val ARG_PURCHASE_ID = "purchaseId"
    }
}
