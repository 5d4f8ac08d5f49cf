/*
 * Wraps a TagButtonView and a centred ProgressBar in one frame so the button can be swapped for a
 * spinner in place. The constructor reads the ym_Button attributes once, builds both children from
 * them, and adds the spinner on top of the button. It then applies the enabled flag and starts
 * with the button showing. Text, icon, enabled state and clicks go to the inner button, while
 * showProgress only switches which child is visible.
 */
package ru.evtatia.sdk.gui.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.evtatia.sdk.gui.drawable.TagDrawable
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.supportLollipop
import ru.evtatia.sdk.gui.utils.extensions.tint

open class TagButtonLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val button: TagButtonView
    private val progress: ProgressBar

    val attrs: AttributeSet? = attrs

    var icon: Drawable? = null
        set(value) {
            field = value
            updateIcon(button, value)
        }

    init {

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ym_Button, defStyleAttr, 0)

        // A background from XML or a style is kept, and the tag drawable is only the fallback.
        if (background == null) {
            background = getTagButtonBackground(context) {
                val tagDrawable = TagDrawable(it)
                tagDrawable
            }
        }

        // Both children must exist before setEnabled below, because the override writes to them.
        button = createButton(a)
        progress = createProgress(a)

        addView(button)
        addView(progress, createProgressLayoutParams())

        val isEnabled = a.getBoolean(R.styleable.ym_Button_ym_enabled, true)
        setEnabled(isEnabled)
        showProgress(false)

        a.recycle()
    }

    private fun createButton(typedArray: TypedArray): TagButtonView {
        // With null attrs the inner button gets its look only from the ym_TagButtonLarge_Style
        // theme attribute, and it gets this view's XML only through the text and icon copied
        // below.
        val button = TagButtonView(context, attrs = null, defStyleAttr = R.attr.ym_TagButtonLarge_Style)
        typedArray.getText(R.styleable.ym_Button_ym_text)?.let {
            button.setText(it)
        }
        typedArray.getStyleableDrawable(button.context, R.styleable.ym_Button_ym_icon)?.let {
            // The XML icon goes straight to the button, so the icon property still reads null
            // until it is assigned.
            updateIcon(button, it)
        }

        return button
    }

    private fun createProgress(typedArray: TypedArray): ProgressBar {
        val progress = ProgressBar(context)
        val progressColor = typedArray.getColor(
            R.styleable.ym_Button_ym_progress_color,
            ContextCompat.getColor(progress.context, R.color.color_type_inverse)
        )
        // One branch sets a tint list on the bar, and the other tints the indeterminate drawable
        // itself.
        if (supportLollipop()) {
            progress.indeterminateTintList = ColorStateList.valueOf(progressColor)
        } else {
            progress.indeterminateDrawable.tint(progressColor)
        }
        return progress
    }

    private fun createProgressLayoutParams(): LayoutParams {
        // The spinner is a square ym_spaceXL pixels wide, centred over the button.
        val height = context.resources.getDimensionPixelSize(R.dimen.ym_spaceXL)
        val width = context.resources.getDimensionPixelSize(R.dimen.ym_spaceXL)
        return LayoutParams(width, height, Gravity.CENTER)
    }

    private fun updateIcon(view: TagButtonView, icon: Drawable?) {
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    /**
     * These are final so that the addView calls in the constructor cannot reach a subclass
     * override.
     */
    final override fun addView(child: View) {
        super.addView(child)
    }

    final override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
        progress.isEnabled = enabled
    }

    /**
     * Only the inner button gets the listener, and the frame itself gets none.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l)
    }

    fun setText(@StringRes textRes: Int) {
        text = context.resources.getText(textRes)
    }

    var text: CharSequence?
        get() = button.text
        set(value) {
            button.text = value
        }

    fun showProgress(show: Boolean) {
        // INVISIBLE keeps both children measured, so the frame keeps the button's size while the
        // spinner shows.
        progress.visibility = if (show) View.VISIBLE else View.INVISIBLE
        button.visibility = if (!show) View.VISIBLE else View.INVISIBLE
    }
}
