package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/** The wallet's button. */
open class SPayMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialButton(context, attrs)
