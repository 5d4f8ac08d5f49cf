/*
 * A small square card that shows a title and either an icon or an image. The icon view is not in
 * the inflated layout. obtainAttrs creates it from the icon-type attribute and adds it to the
 * root, aligned bottom-end, before any icon is set. The icon and image setters hide each other's
 * view, so the last non-null one set is the one that shows. Height is measured with the width
 * spec.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.applyAppCompatRippleEffect
import ru.evtatia.sdk.gui.utils.extensions.getDimensionPixelOffset
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.utils.properties.TextValueProperty
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorPrimaryView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorView

class ShoppingCardSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingCardBaseSmall(context, attrs, defStyleAttr) {

    /**
     * Assigned only in inflateIconImageView. The icon-type attribute must be 0 (PRIMARY) or 1
     * (VECTOR); any other value leaves this unset, and the next access, root.addView, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iconImageView: AbstractIconImageView
    private val imageImageView: ImageView
        get() = findViewById(R.id.shopping_card_image)
    private val root: ConstraintLayout
        get() = findViewById(R.id.root)
    private val titleTextView: TextView
        get() = findViewById(R.id.shopping_card_title)

    /**
     * A non-null icon hides the image view. Null only hides the icon view and leaves the image
     * view as it was.
     */
    var icon: Drawable? = null
        set(value) {
            field = value
            value?.let {
                iconImageView.setImage(it)
                imageImageView.hide()
                iconImageView.show()
            } ?: run {
                iconImageView.hide()
            }
        }
    /**
     * A non-null image hides the icon view. Null only hides the image view and leaves the icon
     * view as it was.
     */
    var image: Drawable? = null
        set(value) {
            field = value
            with(imageImageView) {
                value?.let {
                    setImageDrawable(it)
                    iconImageView.hide()
                    show()
                } ?: run {
                    hide()
                }
            }
        }
    var title: CharSequence? by TextValueProperty { titleTextView }

    /**
     * Inflation must come first, because inflateIconImageView adds to the root found by id in this
     * layout.
     */
    init {
        inflate(context, R.layout.view_shopping_card_small, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
        applyAppCompatRippleEffect(ContextCompat.getColor(context, R.color.color_ripple))
        context.theme.obtainStyledAttributes(attrs, R.styleable.ym_ShoppingCard, defStyleAttr, 0).let {
            obtainAttrs(it)
            it.recycle()
        }
    }

    /**
     * Compares the raw attribute integer with enum ordinals. The default of 0 selects PRIMARY,
     * which also gets the inverse tint color.
     */
    private fun inflateIconImageView(iconType: Int) {
        when (iconType) {
            ShoppingCardSmallIconViewType.PRIMARY.ordinal -> {
                iconImageView = IconVectorPrimaryView(context!!)
                iconImageView.setImageTintColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.color_type_inverse
                        )
                    )
                )
            }
            ShoppingCardSmallIconViewType.VECTOR.ordinal -> {
                iconImageView = IconVectorView(context!!)
            }
        }

        // It is added after the inflated children, so by default it draws above them.
        root.addView(iconImageView)

        // Builds a square of image_size on each side, with the small-card padding as the margin on
        // all four sides, pinned to the root's bottom and end edges.
        val layoutParams = ConstraintLayout.LayoutParams(
            getDimensionPixelOffset(R.dimen.image_size),
            getDimensionPixelOffset(R.dimen.image_size)
        )
        getDimensionPixelOffset(R.dimen.shopping_card_small_padding).let {
            layoutParams.setMargins(it, it, it, it)
            layoutParams.bottomToBottom = root.id
            layoutParams.endToEnd = root.id
        }

        iconImageView.layoutParams = layoutParams
        iconImageView.requestLayout()
    }

    /**
     * The icon view must exist before `icon` is assigned. When the XML gives both an icon and an
     * image, the image is set last and hides the icon.
     */
    private fun obtainAttrs(a: TypedArray) {
        inflateIconImageView(a.getInt(R.styleable.ym_ShoppingCard_ym_shopping_card_icon_type, 0))
        title = a.getString(R.styleable.ym_ShoppingCard_ym_shopping_card_title)
        icon = a.getStyleableDrawable(context, R.styleable.ym_ShoppingCard_ym_shopping_card_icon)
        image = a.getStyleableDrawable(context, R.styleable.ym_ShoppingCard_ym_shopping_card_image)
    }

    // Height follows the width so the card stays square
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
