package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayTextView

/**
 * The pay-in-parts order screen's binding ([BnplOrderFragment], layout spay_layout_bnpl_order;
 * `AmountCollector` calls it `BnplOrderFragmentBinding`): the first part's sum, the offer's terms,
 * their agreement and the apply and decline buttons.
 */
class BnplOrderBinding(
    private val root: LinearLayout,
    @JvmField val amountTextView: SPayTextView,
    @JvmField val offerText: TextView,
    @JvmField val agreementCheckBox: CheckBox,
    @JvmField val applyButton: Button,
    @JvmField val declineButton: Button,
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BnplOrderBinding {
            val root = inflater.inflate(R.layout.spay_layout_bnpl_order, null, false) as LinearLayout
            return BnplOrderBinding(
                root,
                root.findViewById(R.id.spay_slbo_tv_amount)!!,
                root.findViewById(R.id.spay_slbo_tv_offer)!!,
                root.findViewById(R.id.spay_slbo_chck_agreement)!!,
                root.findViewById(R.id.spay_slbo_btn_apply)!!,
                root.findViewById(R.id.spay_slbo_btn_decline)!!,
            )
        }
    }
}
