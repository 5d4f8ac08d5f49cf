/*
 * Inflates the single helper list item and builds a SingleHelperBinding once all four required
 * child views are confirmed. If any view is missing, it reports that view's resource name and
 * returns null. The optional attach to the parent happens before any checks.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import spay.sdk.view.CardLogoCompositeView
import spay.sdk.view.SPayTextView
import ru.evtatia.sdk.kassa.payments.R

object SingleHelperBinder {
    fun inflate(
        inflater: LayoutInflater,
        group: ViewGroup,
        attachToParent: Boolean
    ): SingleHelperBinding? {
        // Inflating with attachToParent false means the view joins group only through the addView
        // below, so the caller's flag decides attachment.
        val view = inflater.inflate(R.layout.spay_rv_item_single_helper, group, false)

        if (attachToParent) {
            group.addView(view)
        }

        // id always holds the view under check, so the failure message names the first missing
        // one. For example, when the icon and content exist but the header does not, it names
        // spay_srish_actv_helper_header.
        var id = R.id.spay_srish_aciv_helper_icon
        val iconView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (iconView != null) {
            id = R.id.spay_srish_actv_helper_content
            val contentView = ViewBindings.findChildViewById<SPayTextView>(view, id)
            if (contentView != null) {
                id = R.id.spay_srish_actv_helper_header
                val headerView = ViewBindings.findChildViewById<SPayTextView>(view, id)
                if (headerView != null) {
                    // The same root is passed as both the first and the last argument of the
                    // binding.
                    val rootLayout = view as ConstraintLayout

                    id = R.id.spay_srish_clcv_helper_icon
                    // The CardLogoCompositeView is only checked for presence and is not stored in
                    // the binding.
                    if (ViewBindings.findChildViewById<CardLogoCompositeView>(view, id) != null) {
                        return SingleHelperBinding(
                            rootLayout,
                            iconView,
                            contentView,
                            headerView,
                            rootLayout
                        )
                    }
                }
            }
        }
        io.ktor.utils.io.core.a.s("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        return null
    }
}
