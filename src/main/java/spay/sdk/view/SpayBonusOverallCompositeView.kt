package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bonuses total of the order screen. */
open class SpayBonusOverallCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
