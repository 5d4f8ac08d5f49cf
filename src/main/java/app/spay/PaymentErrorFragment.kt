/*
 * Fragment for a payment error screen whose button sends RetryClicked through the view model's
 * client. inflateBinding checks that four required child views exist before it builds a
 * ButtonBinding from the root and the button. setupViews then attaches the retry handler to that
 * button. Dependencies come from the parent component, and injection is skipped when the parent is
 * absent.
 */
package app.spay

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

class PaymentErrorFragment :
    BaseBindingFragment<Syncable, ButtonBinding>() {

    override fun inflateBinding(): ViewBinding? {
        val view = layoutInflater.inflate(R.layout.spay_layout_otp_error, null, false)
        // id always names the view under check, so the final message reports the first missing
        // one. For example, when the subtitle exists but the title does not, id holds
        // spay_sloe_actv_title.
        var id = R.id.spay_sloe_actv_subtitle
        if (ViewBindings.findChildViewById<SPayTextView>(view, id) != null) {
            id = R.id.spay_sloe_actv_title
            if (ViewBindings.findChildViewById<SPayTextView>(view, id) != null) {
                // The cast happens only after the first two checks pass, and the root must be a
                // ConstraintLayout.
                val rootLayout = view as ConstraintLayout
                id = R.id.spay_sloe_lottie_failure
                // The Lottie view is only checked for presence and is not stored in the binding.
                if (ViewBindings.findChildViewById<LottieAnimationView>(view, id) != null) {
                    id = R.id.spay_sloe_mb_to_payment_methods_button
                    val button = ViewBindings.findChildViewById<SPayMaterialButton>(view, id)
                    if (button != null) {
                        return ButtonBinding(rootLayout, button)
                    }
                }
            }
        }
        io.ktor.utils.io.core.a.s("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun viewModelClass(): Class<Syncable> {
        return Syncable::class.java
    }

    override fun injectDependencies() {
        val parentModule = AppComponentProvider.component?.parent ?: return
        paymentOptions = parentModule.paymentOptionsProvider.get() as PaymentOptions
        spayStore = parentModule.repositoryProvider.get() as SpayStore
    }

    override fun setupViews() {
        bindClickListener()
    }

    fun bindClickListener() {
        // This requires inflateBinding to have returned a ButtonBinding; a null or different
        // binding makes the cast throw.
        val currentBinding = binding
        (currentBinding as ButtonBinding).payButton.setOnClickListener(::onRetryClick)
    }

    fun onRetryClick(view: View) {
        viewModel.client.navigate(RetryClicked)
    }
}
