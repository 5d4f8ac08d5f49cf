/*
 * An open base for medium shopping cards with no elevation, its own corner radius and a height
 * tied to its width. Subclasses must inflate a layout containing bookmarkLayout before the
 * bookmark properties are used, since both look it up by id on every access.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.isVisible
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widget.BaseCardView

open class ShoppingCardBaseMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr) {

    val bookmarkLayout: FrameLayout get() = findViewById<FrameLayout>(R.id.bookmarkLayout)

    /**
     * This reflects and sets the visibility of bookmarkLayout itself, not of any icon inside it.
     */
    var isBookmarkVisible: Boolean
        get() = bookmarkLayout.isVisible
        set(value) {
            bookmarkLayout.setVisible(value)
        }

    init {
        cardElevation = 0f
        radius = context.resources.getDimension(R.dimen.shopping_card_medium_corner_radius)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the width times 1.72, truncated, and keeps the width's mode. For example, an
        // exact 200px width gives an exact 344px height, and an AT_MOST width gives an AT_MOST
        // height bound.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) * SHOPPING_CARD_MEDIUM_HEIGHT_COEF).toInt(),
                MeasureSpec.getMode(widthMeasureSpec)
            )
        )
    }

    companion object {
        const val SHOPPING_CARD_MEDIUM_HEIGHT_COEF = 1.72
        const val SHOPPING_CARD_MEDIUM_DISABLED_ALPHA = 0.3f
        const val SHOPPING_CARD_MEDIUM_ENABLED_ALPHA = 1.0f
    }
}
