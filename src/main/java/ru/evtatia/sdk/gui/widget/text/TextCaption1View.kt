package ru.evtatia.sdk.gui.widget.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import ru.evtatia.sdk.gui.gui.R

/**
 * Text in the kit's caption size and secondary colour.
 */
class TextCaption1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextView(context, attrs) {

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_caption1_size))
        setTextColor(context.getColor(R.color.text_secondary))
    }
}
