package app.spay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.evtatia.sdk.kassa.payments.R

/** A header of the order's amounts (layout spay_rv_item_amount). */
class SpayRvItemAmountBinding(val text: TextView) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): View = text

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) =
            SpayRvItemAmountBinding(inflater.inflate(R.layout.spay_rv_item_amount, parent, attach) as TextView)
    }
}
