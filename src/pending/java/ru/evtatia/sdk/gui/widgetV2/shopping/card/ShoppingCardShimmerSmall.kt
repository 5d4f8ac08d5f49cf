/*
 * A bare small card that inflates the shimmer small layout and applies the themed card tint. Its
 * onMeasure passes the width spec as the height spec too, so an exact width of 200px also gives a
 * height spec of exactly 200px.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor

class ShoppingCardShimmerSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingCardBaseSmall(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_shopping_card_shimmer_small, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
    }

    // Height follows the width so the card stays square
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
