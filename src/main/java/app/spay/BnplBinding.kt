package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import ru.evtatia.sdk.kassa.payments.R

/**
 * The order screen's binding ([SpayOrderFragment], layout spay_layout_order): its title, the
 * amounts, the chosen card, the bonuses, the helpers' hints, a message and the pay, pay-in-parts
 * and cancel buttons, and the log-out: the first commit logs out from the profile screen
 * ([UserProfileFragment]), which nothing opens yet, so the order holds it.
 */
class BnplBinding(
    private val root: LinearLayout,
    val spaySloTvTitle: TextView,
    val spaySloRvAmount: RecyclerView,
    val spaySloCvCardSelectionButton: TextView,
    val spaySpasiboBtn: SpasiboBonusesButton,
    val spaySloRvHintHelper: RecyclerView,
    val spaySloTvMessage: TextView,
    val spaySloMbPay: Button,
    val spaySloCompositeBtnBnpl: Button,
    val spaySloAcbCancel: AppCompatButton,
    val spaySloMbLogout: Button,
) : androidx.viewbinding.ViewBinding {

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BnplBinding {
            val root = inflater.inflate(R.layout.spay_layout_order, null, false) as LinearLayout
            return BnplBinding(
                root,
                root.findViewById<TextView>(R.id.spay_slo_tv_title)!!,
                root.findViewById<RecyclerView>(R.id.spay_slo_rv_amount)!!,
                root.findViewById<TextView>(R.id.spay_slo_cv_card_selection_button)!!,
                root.findViewById<SpasiboBonusesButton>(R.id.spay_spasibo_btn)!!,
                root.findViewById<RecyclerView>(R.id.spay_slo_rv_hint_helper)!!,
                root.findViewById<TextView>(R.id.spay_slo_tv_message)!!,
                root.findViewById<Button>(R.id.spay_slo_mb_pay)!!,
                root.findViewById<Button>(R.id.spay_slo_composite_btn_bnpl)!!,
                root.findViewById<AppCompatButton>(R.id.spay_slo_acb_cancel)!!,
                root.findViewById<Button>(R.id.spay_slo_mb_logout)!!,
            )
        }
    }
}
