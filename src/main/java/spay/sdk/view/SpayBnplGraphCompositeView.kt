package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The pay-in-parts plan's graph: one step a part. */
open class SpayBnplGraphCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
