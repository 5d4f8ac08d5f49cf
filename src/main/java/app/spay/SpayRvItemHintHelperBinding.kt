package app.spay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.evtatia.sdk.kassa.payments.R

/** One of the order's hints (layout spay_rv_item_hint_helper): a card a helper suggests. */
class SpayRvItemHintHelperBinding(val text: TextView) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): View = text

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) =
            SpayRvItemHintHelperBinding(inflater.inflate(R.layout.spay_rv_item_hint_helper, parent, attach) as TextView)
    }
}
