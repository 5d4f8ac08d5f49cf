/*
 * A bare medium card that inflates the shimmer medium layout and applies the themed card tint. It
 * exposes no properties and reads no XML attributes.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor

class ShoppingCardShimmerMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingCardBaseMedium(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_shopping_card_shimmer_medium, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
    }
}
