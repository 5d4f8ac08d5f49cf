/*
 * Fragment for the no-card layout. It builds its view binding by hand, sends a cancel click on to
 * close the flow, and watches the pay view model's loading flag and non-null error text while
 * STARTED. bindListeners and observeState need createBinding to have returned a binding, since
 * both throw ViewBindingException otherwise.
 */
package app.spay

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

class NoCardFragment : BaseBindingFragment<PayViewModel, SpayLayoutNoCardBinding>() {
    /**
     * Inflates the layout with no parent and checks the required children in a fixed order. At the
     * first missing child the chain stops, that child's id goes into the error message and null is
     * returned. The image and content views are only checked for presence; they are not kept in
     * the binding.
     */
    public override fun createBinding(): ViewBinding? {
        val spayButton: ConstraintLayout = layoutInflater.inflate(
            R.layout.spay_layout_no_card,
            null,
            false
        ) as ConstraintLayout
        // id of the view checked last, reported when it is missing
        var missingId = R.id.spay_lnc_aciv_image
        // Example: if the header is absent, missingId is still spay_lnc_actv_header when the chain
        // stops, so that resource name is reported.
        if (ViewBindings.findChildViewById<AppCompatImageView>(spayButton, missingId) != null) {
            missingId = R.id.spay_lnc_actv_content
            if (ViewBindings.findChildViewById<SPayTextView>(spayButton, missingId) != null) {
                missingId = R.id.spay_lnc_actv_header
                val view_spay_bottom_sheet_header_layout: SPayTextView? =
                    ViewBindings.findChildViewById(spayButton, missingId)
                if (view_spay_bottom_sheet_header_layout != null) {
                    missingId = R.id.spay_lnc_mb_cancel
                    val spayCancelButton: SPayMaterialButton? =
                        ViewBindings.findChildViewById(spayButton, missingId)
                    if (spayCancelButton != null) {
                        return SpayLayoutNoCardBinding(
                            spayButton,
                            view_spay_bottom_sheet_header_layout,
                            spayCancelButton
                        )
                    }
                }
            }
        }
        // The message uses getResourceName of the last id checked, which is the missing one.
        io.ktor.utils.io.core.a.s(
            "Missing required view with ID: " + spayButton.resources.getResourceName(missingId)
        )
        return null
    }

    override fun getModelClass(): Class<PayViewModel> {
        return PayViewModel::class.java
    }

    /**
     * Throws ViewBindingException when no binding is set; otherwise the cancel button hands clicks
     * to onCancelClick with this fragment.
     */
    public override fun bindListeners() {
        ((this.viewBinding ?: throw ViewBindingException.INSTANCE) as SpayLayoutNoCardBinding).cancelButton
            .setOnClickListener(View.OnClickListener { view -> onCancelClick(this, view) })
    }

    /**
     * Fields are set only when AppComponentProvider.holder is non-null; otherwise paymentOptions
     * and spayStore keep their current values. A provider returning another type throws
     * ClassCastException at the cast.
     */
    public override fun injectDependencies() {
        val holder = AppComponentProvider.holder
        if (holder != null) {
            val component = holder.parent
            this.paymentOptions = component.paymentOptionsProvider.get() as PaymentOptions
            this.spayStore = component.repositoryProvider.get() as SpayStore
        }
    }

    public override fun observeState() {
        val noCardBinding = (viewBinding ?: throw ViewBindingException.INSTANCE) as SpayLayoutNoCardBinding
        val isLoading = (this.viewModel as PayViewModel).isLoading
        val state = Lifecycle.State.STARTED
        // Both collectors run only while the fragment is at least STARTED and pause below it. The
        // loading flag's handler (NpiPaymentSingleton, typed to CvcFragment) has no file; the flag
        // stays false on this screen, so it is only collected.
        isLoading.collectOnLifecycle { }
        // filterNotNull drops null error text, so only actual messages reach
        // ObservePayErrorLambda, which also receives the binding and the STARTED state.
        val flow = (this.viewModel as PayViewModel).payErrorText.filterNotNull()
        // Launched in lifecycleScope, so this collection is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch { ObservePayErrorLambda(this@NoCardFragment, state, flow, noCardBinding)() }
    }

    companion object {
        /**
         * JvmStatic and given the fragment as an argument, so the listener lambda can call it
         * without holding the companion.
         */
        @JvmStatic
        fun onCancelClick(fragment: NoCardFragment, view: View) {
            // The cancel click ends the payment (CloseAction) through the view model's navigator:
            // with no card there is nothing else to pay with.
            val viewModel: PaymentViewModel = fragment.viewModel
            val action = CancelClick
            if (action == action) {
                viewModel.navigator.navigate(CloseAction)
            }
        }
    }
}
