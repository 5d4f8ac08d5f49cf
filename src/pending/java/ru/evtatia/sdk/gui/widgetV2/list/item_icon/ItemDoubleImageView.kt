/*
 * A list-item view with a title, a subtitle and two icon slots, each slot holding an icon view
 * inside a container from the inflated layout. The constructor runs inflate, then onViewInflated,
 * which builds both icon views through overridable factories and attaches them, then init, which
 * reads styled attributes and sends each value through the property setters. Badge, notify-badge
 * and tint properties keep their own backing field and forward each assignment to the matching
 * icon view. Image, title and subtitle properties read and write the child views directly.
 */
package ru.evtatia.sdk.gui.widgetV2.list.item_icon

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.isVisible
import ru.evtatia.sdk.gui.utils.extensions.setTextAndVisibility
import ru.evtatia.sdk.gui.utils.properties.TextAppearanceProperty
import ru.evtatia.sdk.gui.widget.text.TextBodyView
import ru.evtatia.sdk.gui.widget.text.TextCaption1View
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconImageRoundView
import ru.evtatia.sdk.gui.widgetV2.image.SmallIconImageView
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasLeftImageWithBadge
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasRightImageWithBadge
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasSubTitle
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasTitle

open class ItemDoubleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_ListItemIcon_Style
) : ConstraintLayout(context, attrs, defStyleAttr),
    HasTitle,
    HasSubTitle,
    HasLeftImageWithBadge,
    HasRightImageWithBadge {

    /**
     * Both are lateinit and assigned in onViewInflated, so any setter that reaches them before
     * that call throws UninitializedPropertyAccessException.
     */
    private lateinit var leftImageView: AbstractIconImageView
    private lateinit var rightImageView: AbstractIconImageView

    /**
     * Called from the base constructor, so a subclass override runs before the subclass's own
     * property initializers and must not rely on them.
     */
    open fun createLeftImageView(): AbstractIconImageView = IconImageRoundView(
        context
    )

    open fun createRightImageView(): AbstractIconImageView = SmallIconImageView(
        context
    )

    /**
     * Resolved on first read, which must come after inflate has added the layout that holds these
     * ids.
     */
    val leftIconContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.left_image_container) }
    val rightIconContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.right_image_container) }
    private val titleView: TextBodyView by lazy { findViewById<TextBodyView>(R.id.title) }
    private val subTitleView: TextCaption1View by lazy { findViewById<TextCaption1View>(R.id.sub_title) }

    override var titleAppearance: Int by TextAppearanceProperty { titleView }
    override var subtitleAppearance: Int by TextAppearanceProperty { subTitleView }

    /**
     * The backing field keeps the raw value: assigning 0 sets maxLines to Int.MAX_VALUE, but the
     * getter still returns 0.
     */
    var titleMaxLines: Int = 2
        set(value) {
            // a non-positive value means no line limit
            titleView.maxLines = if (value <= 0) Int.MAX_VALUE else value
            field = value
        }

    /**
     * This badge belongs to the left icon view. The right one has its own rightBadge.
     */
    override var badge: Drawable? = null
        set(value) {
            field = value
            leftImageView.badge = value
        }

    override var leftImage: Drawable?
        get() = leftImageView.image
        set(value) {
            // The container is hidden exactly when the image is null, so assigning null collapses
            // the whole left slot.
            leftIconContainer.isVisible = value != null
            leftImageView.image = value
        }

    override var leftNotifyBadge: Drawable? = null
        set(value) {
            field = value
            leftImageView.notifyBadge = value
        }

    override var rightBadge: Drawable? = null
        set(value) {
            field = value
            rightImageView.badge = value
        }

    override var rightNotifyBadge: Drawable? = null
        set(value) {
            field = value
            rightImageView.notifyBadge = value
        }

    override var rightImage: Drawable?
        get() = rightImageView.image
        set(value) {
            rightIconContainer.isVisible = value != null
            rightImageView.image = value
        }

    /**
     * The setter reapplies the stored tint, so assigning the same list again has no further
     * effect.
     */
    override var rightIconTint: ColorStateList? = null
        set(value) {
            field = value
            rightImageView.setImageTintColor(rightIconTint)
        }

    override var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    override var subTitle: CharSequence?
        get() = subTitleView.text
        set(value) {
            subTitleView.setTextAndVisibility(value)
        }

    /**
     * Order matters: attributes are applied through setters that need the inflated children and
     * both icon views.
     */
    init {
        inflate()
        onViewInflated()
        init(attrs, defStyleAttr)
    }

    open fun inflate() {
        View.inflate(context, R.layout.ym_gui_item_double_image, this)
    }

    open fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        // This replaces any layout params already set, using full width and content height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        minHeight = resources.getDimensionPixelSize(R.dimen.item_min_height_normal)
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ym_ListItem, defStyleAttr, 0
        )
        obtainAttrs(a)
        // The TypedArray is recycled after obtainAttrs returns, so overrides must not keep a
        // reference to it.
        a.recycle()
    }

    open fun obtainAttrs(a: TypedArray) {
        // When an appearance attribute is missing, -1 is passed on to the property as is.
        titleAppearance = a.getResourceId(R.styleable.ym_ListItem_ym_TitleTextAppearance, -1)
        subtitleAppearance = a.getResourceId(R.styleable.ym_ListItem_ym_SubtitleTextAppearance, -1)
        // Goes through the setter, so the default of 2 is written to the title view even without
        // the attribute.
        titleMaxLines = a.getInt(R.styleable.ym_ListItem_ym_title_maxLines, 2)

        title = a.getText(R.styleable.ym_ListItem_ym_title)
        subTitle = a.getText(R.styleable.ym_ListItem_ym_subtitle)

        leftImage = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_leftIcon)
        badge = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_badge)
        leftNotifyBadge = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_notifyBadge)

        rightImage = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_rightIcon)
        rightIconTint = a.getColorStateList(R.styleable.ym_ListItem_ym_rightIconTintColor)
        rightBadge = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_right_badge)
        rightNotifyBadge = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_notifyRightBadge)

        // Assigning isEnabled calls the overridden setEnabled below, so a disabled style attribute
        // also dims the texts during construction.
        isEnabled = a.getBoolean(
            R.styleable.ym_ListItem_ym_item_enabled,
            true
        )
    }

    open fun onViewInflated() {
        leftImageView = createLeftImageView()
        leftIconContainer.addView(leftImageView)
        rightImageView = createRightImageView()
        // During construction this is still null. obtainAttrs later applies the styled tint
        // through the rightIconTint setter.
        rightImageView.setImageTintColor(rightIconTint)
        rightIconContainer.addView(rightImageView)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the two text views are dimmed, for example to 0.3 when disabled. The icons keep
        // their own alpha.
        val alpha: Float = if (enabled) {
            1f
        } else {
            0.3f
        }
        titleView.setAlpha(alpha)
        subTitleView.setAlpha(alpha)
    }

    fun setLeftIconClickListener(listener: () -> Unit) {
        // The listener goes on the icon view itself, not its container, and replaces any listener
        // set earlier.
        leftImageView.setOnClickListener { listener() }
    }

    fun setRightIconClickListener(listener: () -> Unit) {
        rightImageView.setOnClickListener { listener() }
    }
}
