package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The phone number field with its country code. */
open class PhoneNumberCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
