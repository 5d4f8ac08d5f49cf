/*
 * Fills the two icon containers of the tip card with icon views and exposes their drawables as
 * leftIcon and rightIcon. The image views are created in onViewInflated, which the parent
 * constructor calls before obtainAttrs. They are therefore lateinit rather than set in their
 * declarations. Subclasses can swap the view type through the two factory methods.
 */
package ru.evtatia.sdk.gui.widgetV2.tip

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import java.util.Objects

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconImageView

/**
 * Tip view composite widget
 */
open class TipDoubleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_TipImageView_Style
) : AbstractTipDoubleImageView(context, attrs, defStyleAttr) {

    private lateinit var leftImageView: AbstractIconImageView
    private lateinit var rightImageView: AbstractIconImageView

    /**
     * Icon drawable
     */
    var leftIcon: Drawable?
        get() = leftImageView.image
        set(value) {
            // A null drawable hides the whole container, and any non-null one shows it again.
            setVisible(leftIconContainer, value != null)
            leftImageView.image = value
        }

    /**
     * Icon drawable
     */
    var rightIcon: Drawable?
        get() = rightImageView.image
        set(value) {
            setVisible(rightIconContainer, value != null)
            rightImageView.image = value
        }

    /**
     * Called once per instance from onViewInflated, and an override must not depend on this
     * class's own initialized properties.
     */
    open fun createLeftImageView(): AbstractIconImageView {
        return IconImageView(Objects.requireNonNull(context))
    }

    open fun createRightImageView(): AbstractIconImageView {
        return IconImageView(Objects.requireNonNull(context))
    }

    override fun onViewInflated() {
        super.onViewInflated()
        leftImageView = createLeftImageView()
        rightImageView = createRightImageView()

        leftIconContainer.addView(leftImageView)
        rightIconContainer.addView(rightImageView)
    }

    override fun obtainAttrs(a: TypedArray) {
        // Missing icon attributes yield null, leaving that container hidden.
        leftIcon = a.getDrawable(R.styleable.ym_TipView_ym_tip_left_icon)
        rightIcon = a.getDrawable(R.styleable.ym_TipView_ym_tip_right_icon)
        // The parent then applies background, message and enabled state, and the enabled state
        // reaches both image views through the overridden setEnabled.
        super.obtainAttrs(a)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        leftImageView.isEnabled = enabled
        rightImageView.isEnabled = enabled
    }

}
