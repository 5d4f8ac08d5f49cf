package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The bonuses row of the order screen. */
open class SpayBonusCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Shows a card's [count] of bonuses where it has some and they are [enabled]. */
    fun setBonus(count: Int, enabled: Boolean) {
        removeAllViews()
        visibility = if (enabled && count > 0) VISIBLE else GONE
        addView(TextView(context).apply { text = count.toString() })
    }
}
