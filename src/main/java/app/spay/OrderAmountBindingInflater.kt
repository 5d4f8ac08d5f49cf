/*
 * Inflates the order amount list item and wraps its root and two required text views in an
 * OrderAmountBinding, throwing when either view is missing from the layout.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayTextView

internal object OrderAmountBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> OrderAmountBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): OrderAmountBinding {
        // Inflating with attach false returns the item view itself rather than the parent, so
        // attaching is done by hand below.
        val view = inflater.inflate(R.layout.spay_rv_item_order_amount, group, false)
        if (attachToParent) {
            // A null group with attachToParent true fails here.
            group!!.addView(view)
        }
        var viewId = R.id.spay_slo_tv_amount
        val amount =
            ViewBindings.findChildViewById<SPayTextView>(view, viewId) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(viewId))

        viewId = R.id.spay_slo_tv_old_amount
        val oldAmount =
            ViewBindings.findChildViewById<SPayTextView>(view, viewId) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(viewId))

        // The layout root must be a ConstraintLayout or this cast throws.
        return OrderAmountBinding(rootView = view as ConstraintLayout, amount = amount, oldAmount = oldAmount)
    }
}
