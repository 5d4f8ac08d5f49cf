package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The pay-in-parts button with its first part's amount. */
open class BnplButtonCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
