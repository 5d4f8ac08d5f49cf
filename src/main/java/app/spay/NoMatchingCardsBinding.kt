package app.spay

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

/** The no-matching-cards screen's binding (layout `spay_layout_no_matching_cards`); [NoMatchingCardsFragment] inflates it. */
class NoMatchingCardsBinding(
    private val rootView: ConstraintLayout,
    @JvmField val image: AppCompatImageView,
    @JvmField val content: SPayTextView,
    @JvmField val cancelButton: SPayMaterialButton,
    @JvmField val issueCardButton: SPayMaterialButton,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** Shows the screen's text. */
    fun bind(text: SpayMarker) {
        content.text = PayUtils.resolveText(text, content.context)
    }

    /** Shows or hides the issue-card button. */
    fun bindButtonState(shown: Boolean) {
        issueCardButton.visibility = if (shown) View.VISIBLE else View.GONE
    }
}
