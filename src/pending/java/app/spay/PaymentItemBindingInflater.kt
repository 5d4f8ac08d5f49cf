/*
 * Inflates the BNPL payment row layout and binds its two amount text views, exposed as a
 * three-argument function reference to the binding's inflate. Callers pass an inflater, an
 * optional parent and an attach flag. The returned binding wraps the root ConstraintLayout.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayTextView

internal object PaymentItemBindingInflater : FunctionReferenceImpl(
    3,
    PaymentItemBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lspay/sdk/databinding/SpayRvItemBnplPaymentBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, PaymentItemBinding> {

    override fun invoke(p1: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): PaymentItemBinding {
        // Inflates without attaching so that the row root itself is returned. When attaching, it
        // is added by hand, and a null parent then throws from the !! operator.
        val view = p1.inflate(R.layout.spay_rv_item_bnpl_payment, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(view)
        }
        // missingId holds the last id looked up, so the exception names whichever view was absent.
        // For example, if the amount view exists but the total view does not, it names the total's
        // id.
        var missingId = R.id.spay_slo_tv_amount
        val amountView = ViewBindings.findChildViewById<SPayTextView>(view, missingId)
        if (amountView != null) {
            missingId = R.id.spay_slo_tv_amount_bnpl_total
            val totalView = ViewBindings.findChildViewById<SPayTextView>(view, missingId)
            if (totalView != null) {
                // The cast requires the layout's root to be a ConstraintLayout.
                return PaymentItemBinding(view as ConstraintLayout, amountView, totalView)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
