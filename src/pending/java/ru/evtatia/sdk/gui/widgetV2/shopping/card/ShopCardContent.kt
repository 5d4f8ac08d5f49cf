/*
 * A small shopping card that shows either a vector icon, tinted or plain, or a full image inside a
 * root ConstraintLayout. The init block inflates the layout and then reads the ym_ShoppingCard
 * attributes. The icon type picks the icon view and adds it first, because both the icon and image
 * setters touch it. Setting either drawable to non-null hides the other view, so the last non-null
 * one set is what shows.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.applyAppCompatRippleEffect
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorPrimaryView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorView

class ShopCardContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingCardBaseSmall(context, attrs, defStyleAttr) {

    /**
     * This is assigned only by inflateIconImageView, and reading it earlier throws. That is why
     * obtainAttrs creates it before setting icon or image.
     */
    private lateinit var iconImageView: AbstractIconImageView
    private val imageImageView get() = findViewById<ImageView>(R.id.shopping_card_image)
    private val root get() = findViewById<ConstraintLayout>(R.id.root)

    var icon: Drawable? = null
        set(value) {
            field = value

            if (value != null) {
                iconImageView.setImage(value)
                imageImageView.hide()
                iconImageView.show()
            } else {
                // A null icon hides only the icon view and leaves the image view as it was.
                iconImageView.hide()
            }
        }

    var image: Drawable? = null
        set(value) {
            field = value

            with(imageImageView) {
                if (value != null) {
                    setImageDrawable(value)
                    iconImageView.hide()
                    this.show()
                } else {
                    this.hide()
                }
            }
        }

    var backroundColor: Int? = null
        set(value) {
            field = value
            // A null value is stored, but the root keeps its previous background.
            value?.let {
                root.setBackgroundColor(it)
            }
        }

    init {
        inflate(context, R.layout.view_shop_card_content, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
        applyAppCompatRippleEffect(ContextCompat.getColor(context, R.color.color_ripple))

        // With defStyleRes 0, values come from the XML attributes, the given default style
        // attribute and the theme. The array is recycled right after obtainAttrs, which must read
        // every value before that.
        val attrValues = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ym_ShoppingCard,
            defStyleAttr,
            0
        )
        obtainAttrs(attrValues)
        attrValues.recycle()
    }

    private fun inflateIconImageView(iconType: Int) {
        // iconType must be the ordinal of PRIMARY or VECTOR, the only cases that assign
        // iconImageView before addView reads it.
        when (iconType) {
            ShoppingCardSmallIconViewType.PRIMARY.ordinal -> {
                iconImageView = IconVectorPrimaryView(context)
                // The primary icon is tinted with the inverse type color, while the plain vector
                // view keeps its own tint.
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
                iconImageView = IconVectorView(context)
            }

        }
        root.addView(iconImageView)
        val packageParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            ).apply {
                // The icon fills the parent, inset by ym_space2XS left and right and by ym_spaceM
                // top and bottom.
                setMargins(
                    resources.getDimensionPixelSize(R.dimen.ym_space2XS),
                    resources.getDimensionPixelSize(R.dimen.ym_spaceM),
                    resources.getDimensionPixelSize(R.dimen.ym_space2XS),
                    resources.getDimensionPixelSize(R.dimen.ym_spaceM)
                )
            }
        iconImageView.layoutParams = packageParams
        iconImageView.requestLayout()
    }

    private fun obtainAttrs(a: TypedArray) {
        // The attribute defaults to ordinal 0 when it is absent from XML and style.
        inflateIconImageView(
            a.getInt(
                R.styleable.ym_ShoppingCard_ym_shopping_card_icon_type,
                0
            )
        )
        // The icon is applied before the image. When XML sets both, the image setter runs last,
        // hides the icon and shows the image.
        icon = a.getStyleableDrawable(
            context,
            R.styleable.ym_ShoppingCard_ym_shopping_card_icon,
        )
        image = a.getStyleableDrawable(
            context,
            R.styleable.ym_ShoppingCard_ym_shopping_card_image,
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is measured with the width spec, so an exact width of 300px also gives an exact
        // height of 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
