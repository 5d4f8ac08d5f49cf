/*
 * Inflates spay_rv_item_helper and wraps its root in SpayRvItemHelperBinding.
 */
package app.spay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.evtatia.sdk.kassa.payments.R

internal object SpayRvItemHelperInflater {
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): SpayRvItemHelperBinding {
        // Inflating with attach false returns the layout root rather than the parent, which bind
        // needs.
        val root: View = inflater.inflate(R.layout.spay_rv_item_helper, parent, false)
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent!!.addView(root)
        }
        return SpayRvItemHelperBinding.bind(root)
    }
}
