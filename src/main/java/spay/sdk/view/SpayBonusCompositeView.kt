package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bonuses row of the order screen. */
open class SpayBonusCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
