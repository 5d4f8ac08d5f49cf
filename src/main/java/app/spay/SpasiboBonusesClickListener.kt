package app.spay

import android.view.View

/** A tap on the order's bonuses switch: the order writes off the card's bonuses, or stops to. */
internal class SpasiboBonusesClickListener(private val fragment: SpayOrderFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.toggleBonuses()
    }
}
