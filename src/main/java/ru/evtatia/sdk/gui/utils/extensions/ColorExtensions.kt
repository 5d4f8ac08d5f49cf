package ru.evtatia.sdk.gui.utils.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

/** The colour that this context's theme gives the attribute, following a colour resource it names. */
@ColorInt
fun Context.getThemedColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/** The colour with its alpha set to the given percent of opaque. */
@ColorInt
fun withAlphaPercent(@ColorInt color: Int, percent: Int): Int =
    ColorUtils.setAlphaComponent(color, 255 * percent / 100)
