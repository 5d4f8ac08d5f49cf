package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A card's logo with its payment system mark. */
open class CardLogoCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The logo's address; no image is fetched, the view keeps its plain background. */
    var cardLogo: String? = null
}
