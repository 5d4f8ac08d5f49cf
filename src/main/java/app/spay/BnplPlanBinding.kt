package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayTextView

/**
 * The pay-in-parts plan screen's binding ([BnplPlanFragment], layout spay_layout_bnpl_plan): the
 * plan's header, its sum and parts, the card (a compound wallet or a single card), the offer's
 * terms, the agreement and the pay and cancel buttons.
 */
class BnplPlanBinding(
    private val root: LinearLayout,
    @JvmField val headerView: TextView,
    @JvmField val amountView: SPayTextView,
    val parts: LinearLayout,
    val spayCardSelectionButton: FrameLayout,
    val wallet: CompoundWalletBinding,
    val selectedCard: SelectedCard,
    @JvmField val text: TextView,
    val spaySlobChckAgreementConditions: CheckBox,
    val spayPayPartsBtn: Button,
    val spayCancelBtn: Button,
) : androidx.viewbinding.ViewBinding {

    /** The single card's block: its title and its number. */
    class SelectedCard(val rootLayout: LinearLayout, val title: TextView, val subtitle: TextView)

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BnplPlanBinding {
            val root = inflater.inflate(R.layout.spay_layout_bnpl_plan, null, false) as LinearLayout
            val card = root.findViewById<LinearLayout>(R.id.spay_slbp_selected_card)!!
            return BnplPlanBinding(
                root,
                root.findViewById<TextView>(R.id.spay_slbp_tv_header)!!,
                root.findViewById<SPayTextView>(R.id.spay_slbp_tv_amount)!!,
                root.findViewById<LinearLayout>(R.id.spay_slbp_ll_parts)!!,
                root.findViewById<FrameLayout>(R.id.spay_slbp_card_selection_button)!!,
                CompoundWalletBinding.bind(root.findViewById(R.id.spay_slbp_wallet)!!)!!,
                SelectedCard(card, card.findViewById(R.id.spay_slbp_selected_card_title)!!, card.findViewById(R.id.spay_slbp_selected_card_subtitle)!!),
                root.findViewById<TextView>(R.id.spay_slbp_tv_offer)!!,
                root.findViewById<CheckBox>(R.id.spay_slob_chck_agreement_conditions)!!,
                root.findViewById<Button>(R.id.spay_pay_parts_btn)!!,
                root.findViewById<Button>(R.id.spay_cancel_btn)!!,
            )
        }
    }
}
