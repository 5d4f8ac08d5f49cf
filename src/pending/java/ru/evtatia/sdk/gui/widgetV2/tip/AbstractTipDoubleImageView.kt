/*
 * Builds a card with a message and two icon containers by inflating a fixed layout into itself and
 * then applying styled attributes. The constructor runs inflate, onViewInflated and init in that
 * order, so a subclass can add views to the containers before attributes are applied. These
 * overridden hooks run before the subclass's own property initializers. Background colour, message
 * appearance, text, enabled state and message max lines come from the ym_TipView and TextInputView
 * attributes.
 */
package ru.evtatia.sdk.gui.widgetV2.tip

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import ru.evtatia.sdk.gui.utils.extensions.applyRippleEffect
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.widget.BaseCardView
import ru.evtatia.sdk.gui.widget.text.TextBodyView
import ru.evtatia.sdk.gui.gui.R

/**
 * Tip composite widget with left and right icons
 * View:
 * [BaseCardView]\[Attributes][ym_TipView]
 */
abstract class AbstractTipDoubleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr) {

    /**
     * Background color
     */
    @set:ColorInt
    var background: Int = getThemedColor(context, R.attr.colorCardTint)
        set(value) {
            field = value
            // Setting this property also reapplies the ripple with the default color_ripple, not
            // any ripple colour read from attributes.
            setBackgroundColor(value, ContextCompat.getColor(context, R.color.color_ripple))
        }

    /**
     * Message appearance res id
     */
    @set:StyleRes
    var messageAppearance: Int = R.style.Text_Body_Medium
        set(value) {
            // obtainAttrs passes 0 when no appearance attribute is set, and 0 is ignored so the
            // current appearance stays.
            if (value != 0) {
                field = value
                TextViewCompat.setTextAppearance(messageView, value)
            }
        }

    /**
     * Message text field
     */
    var message: CharSequence?
        set(value) {
            messageView.text = value
        }
        get() = messageView.text

    /**
     * Looked up on first access, which only finds the view after inflate has added the layout into
     * this card.
     */
    private val messageView: TextBodyView by lazy {
        findViewById<TextBodyView>(R.id.message)
    }

    val leftIconContainer: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.left_icon_container)
    }

    val rightIconContainer: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.right_icon_container)
    }

    init {
        // Hooks run in this order, so obtainAttrs can rely on views created in onViewInflated.
        inflate()
        onViewInflated()
        init(attrs, defStyleAttr)
    }

    open fun inflate() {
        View.inflate(context, R.layout.ym_tip_double_icon, this)
    }

    open fun onViewInflated() {}

    open fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.ym_TipView, defStyleAttr, 0)) {
            obtainAttrs(this)
            recycle()
        }
        // Without a maxLines attribute the Integer.MAX_VALUE default leaves the message without a
        // line limit.
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.TextInputView, defStyleAttr, 0)) {
            // max lines of the message are read from the TextInputView attributes
            messageView.maxLines = getInt(R.styleable.TextInputView_android_maxLines, Integer.MAX_VALUE)
            recycle()
        }

    }

    open fun obtainAttrs(a: TypedArray) {
        // Card colour defaults to the theme's colorCardTint and ripple to color_ripple, and this
        // call leaves the background property's stored value unchanged.
        setBackgroundColor(
            a.getColor(R.styleable.ym_TipView_ym_tip_background_color,
                getThemedColor(context, R.attr.colorCardTint)), a.getColor(R.styleable.ym_TipView_ym_tip_background_ripple_color,
                ContextCompat.getColor(context, R.color.color_ripple)
            )
        )
        messageAppearance = a.getResourceId(R.styleable.ym_TipView_ym_tip_message_text_appearance, 0)

        message = a.getString(R.styleable.ym_TipView_ym_tip_message)

        // Assigned through isEnabled so the overridden setEnabled also updates the message and any
        // subclass views, and it defaults to enabled.
        isEnabled = a.getBoolean(R.styleable.ym_TipView_ym_tip_enabled, true)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        messageView.isEnabled = enabled
    }

    private fun setBackgroundColor(@ColorInt color: Int, @ColorInt ripple: Int) {
        setCardBackgroundColor(color)
        applyRippleEffect(this, ripple)
    }

    fun setLeftIconClickListener(listener: () -> Unit) {
        // Replaces any earlier listener on the container, and the lambda runs on every click of
        // the whole container.
        leftIconContainer.setOnClickListener { listener() }
    }

    fun setRightIconClickListener(listener: () -> Unit) {
        rightIconContainer.setOnClickListener { listener() }
    }
}
