/*
 * Builds Material snackbar notices in three looks (error, normal and success), each from plain
 * text or from string resources. Every builder goes through createSnackbar, which sets the
 * duration, the message line limit, the fonts and the optional action. It then tints the
 * background and calls withTextColor to color the message and a faded action. Fonts and sizes come
 * from the theme styles named by snackbarStyle and snackbarButtonStyle. The snackbar is returned
 * without being shown, so callers must call show().
 */
package ru.evtatia.sdk.gui.utils.notice

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.withAlphaPercent

private const val MAX_INLINE_ACTION_WIDTH_DP = 1
private const val MESSAGE_TEXT_MAX_LINES = 3
private const val ACTION_TEXT_ALPHA_PERCENT = 60

/**
 * Error and success notices use fixed color resources, while the normal notice takes its tint and
 * text color from theme attributes.
 */
@JvmOverloads
fun View.makeErrorNotice(message: CharSequence, actionText: CharSequence? = null, onActionClick: (() -> Unit)? = null): Snackbar {
    val snackbar = createSnackbar(this, message, actionText, onActionClick)
    snackbar.view.backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(snackbar.view.context, R.color.color_alert))
    withTextColor(snackbar, ContextCompat.getColor(snackbar.context, R.color.color_type_inverse))
    return snackbar
}

@JvmOverloads
fun View.makeNormalNotice(message: CharSequence, actionText: CharSequence? = null, onActionClick: (() -> Unit)? = null): Snackbar {
    val snackbar = createSnackbar(this, message, actionText, onActionClick)
    snackbar.view.backgroundTintList =
        ColorStateList.valueOf(snackbar.context.getThemedColor(R.attr.colorFadeTint))
    withTextColor(snackbar, snackbar.context.getThemedColor(R.attr.colorNormalNotice))
    return snackbar
}

@JvmOverloads
fun View.makeSuccessNotice(message: CharSequence, actionText: CharSequence? = null, onActionClick: (() -> Unit)? = null): Snackbar {
    val snackbar = createSnackbar(this, message, actionText, onActionClick)
    snackbar.view.backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(snackbar.view.context, R.color.color_success))
    withTextColor(snackbar, ContextCompat.getColor(snackbar.context, R.color.color_type_inverse))
    return snackbar
}

/**
 * Resource overloads resolve the strings and then delegate; a null actionResId gives a notice
 * without an action.
 */
@JvmOverloads
fun View.makeErrorNotice(
    @StringRes messageResId: Int,
    @StringRes actionResId: Int? = null,
    onActionClick: (() -> Unit)? = null
): Snackbar {
    val message = resources.getString(messageResId)
    val actionText = actionResId?.let { resources.getString(it) }
    return makeErrorNotice(message, actionText, onActionClick)
}

@JvmOverloads
fun View.makeNormalNotice(
    @StringRes messageResId: Int,
    @StringRes actionResId: Int? = null,
    onActionClick: (() -> Unit)? = null
): Snackbar {
    val message = resources.getString(messageResId)
    val actionText = actionResId?.let { resources.getString(it) }
    return makeNormalNotice(message, actionText, onActionClick)
}

@JvmOverloads
fun View.makeSuccessNotice(
    @StringRes messageResId: Int,
    @StringRes actionResId: Int? = null,
    onActionClick: (() -> Unit)? = null
): Snackbar {
    val message = resources.getString(messageResId)
    val actionText = actionResId?.let { resources.getString(it) }
    return makeSuccessNotice(message, actionText, onActionClick)
}

private fun createSnackbar(parentView: View, message: CharSequence, actionText: CharSequence?, onActionClick: (() -> Unit)?): Snackbar {
    // An action needs both non-empty text and a callback. Text without a callback, or a callback
    // with null or empty text, gives no button and a long duration.
    val hasActionText = actionText != null && actionText.isNotEmpty()
    val actionClick = if (hasActionText) {
        onActionClick
    } else {
        null
    }
    // A notice with an action stays until dismissed
    val snackbar = Snackbar.make(
        parentView,
        message,
        if (actionClick != null) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
    )

    // The !! throws if the snackbar layout lacks this id; the message keeps at most three lines.
    val contentView = (snackbar.view).findViewById<TextView>(R.id.snackbar_text)!!
    contentView.maxLines = MESSAGE_TEXT_MAX_LINES
    applyStyledAttributes(contentView, R.attr.snackbarStyle)

    val buttonView = (snackbar.view).findViewById<TextView>(R.id.snackbar_action)!!
    buttonView.isAllCaps = false
    applyStyledAttributes(buttonView, R.attr.snackbarButtonStyle)

    ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
        .setMaxInlineActionWidth(MAX_INLINE_ACTION_WIDTH_DP)

    // The lambda is wrapped so the caller's callback never receives the clicked View.
    if (actionClick != null) {
        val clickListener = View.OnClickListener {
            actionClick()
        }

        snackbar.setAction(actionText, clickListener)
    }
    return snackbar
}

private fun resolveStyleRes(theme: Resources.Theme, @AttrRes resId: Int): Int {
    val typedValue = TypedValue()
    // Passing true resolves references, so data holds the style resource that the attribute points
    // to.
    theme.resolveAttribute(resId, typedValue, true)
    return typedValue.data
}

private fun applyStyledAttributes(textView: TextView, @AttrRes styleAttrs: Int) {
    val contextThemeWrapper = textView.context.theme
    val styleRes = resolveStyleRes(contextThemeWrapper, styleAttrs)
    val attributeIds: IntArray = intArrayOf(
        R.attr.ym_font,
        R.attr.ym_text_size,
    )

    // Values come back in attributeIds order, so the styleable indices used below must match
    // positions 0 (font) and 1 (size).
    val attributes = textView.context.theme.obtainStyledAttributes(
        styleRes, attributeIds
    )

    // A missing or zero font resource falls back to the plain sans-serif typeface.
    textView.typeface = attributes.getResourceId(R.styleable.ym_Notice_ym_font, 0).let { fontRes ->
        if (fontRes > 0) {
            ResourcesCompat.getFont(textView.context, fontRes)
        } else {
            Typeface.create("sans-serif", Typeface.NORMAL)
        }
    }

    // The dimension is already in pixels, hence COMPLEX_UNIT_PX; zero or a missing value keeps the
    // view's current size.
    attributes.getDimension(R.styleable.ym_Notice_ym_text_size, 0f).also {
        if (it > 0f) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }
    }
    // Recycled only after both values are read, since the array cannot be used afterwards.
    attributes.recycle()
}

/**
 * Despite its name, textColorRes is a resolved color int, as both callers pass it.
 */
private fun withTextColor(snackbar: Snackbar, @ColorInt textColorRes: Int) {
    ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
        .messageView.setTextColor(textColorRes)
    // The action text uses the message color passed through withAlphaPercent with 60, so it stands
    // apart from the message.
    val buttonColor = withAlphaPercent(textColorRes, ACTION_TEXT_ALPHA_PERCENT)
    ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
        .actionView.setTextColor(buttonColor)
}
