/*
 * A placeholder card that inflates the shimmer layout over the small card base with the tinted
 * card background.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet
import android.view.View

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor

/**
 * Shows shimmer for shopping card
 */
class ShopCardShimmer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingCardBaseSmall(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_shop_card_shimmer, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec for the height makes the shimmer as tall as it is wide, the same
        // sizing ShopCardContent uses.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
