/*
 * A medium shopping card view that inflates its own layout and pushes each property into a child
 * view as soon as it is set. The child views are looked up by id on every access, so the setters
 * only reach them once the init block has inflated the layout. Initial title, value and image are
 * read once in init through obtainAttrs, which routes them through the same setters. The image and
 * isLink setters both switch the photo and placeholder views, so whichever runs last decides what
 * is shown.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.applyAppCompatRippleEffect
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widget.text.TextCaption1View
import ru.evtatia.sdk.gui.widget.text.TextCaption2View
import ru.evtatia.sdk.gui.widgetV2.sticker.StickerView

class ShoppingCardMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingCardBaseMedium(context, attrs, defStyleAttr) {

    /**
     * None of these getters caches its view; each read runs findViewById again.
     */
    private val advertisingTextView: TextCaption2View
        get() = findViewById(R.id.advertisingTextView)
    private val bookmarkImageView: AppCompatImageView
        get() = findViewById(R.id.bookmarkImageView)
    private val creditStickerView: StickerView
        get() = findViewById(R.id.creditStickerView)
    private val offerStickerView: StickerView
        get() = findViewById(R.id.offerStickerView)
    private val percentStickerView: StickerView
        get() = findViewById(R.id.percentStickerView)
    private val photoImageView: AppCompatImageView
        get() = findViewById(R.id.photoImageView)
    private val photoPlaceholderImageView: AppCompatImageView
        get() = findViewById(R.id.photoPlaceholderImageView)
    private val titleTextView: TextCaption1View
        get() = findViewById(R.id.titleTextView)
    private val valueTextView: TextCaption1View
        get() = findViewById(R.id.valueTextView)

    var advertisingText: String? = null
        set(value) {
            field = value
            advertisingTextView.text = value
        }

    /**
     * The click listener reads the property when the click happens. The `value` it captures only
     * decides whether that click does anything.
     */
    var advertisingListener: (() -> Unit)? = null
        set(value) {
            // The text is made clickable even when null is assigned. Clicks then do nothing,
            // because the captured value is null.
            advertisingTextView.isClickable = true
            advertisingTextView.setOnClickListener {
                if (value != null) {
                    advertisingListener?.invoke()
                }
            }
            field = value
        }

    /**
     * The callback gets isBookmarkEnabled as it is at click time, not as it was when the listener
     * was assigned.
     */
    var bookmarkListener: ((Boolean) -> Unit)? = null
        set(value) {
            bookmarkLayout.setOnClickListener {
                if (value != null) {
                    bookmarkListener?.invoke(isBookmarkEnabled)
                }
            }
            field = value
        }

    /**
     * A null image hides the photo and puts the camera icon in the placeholder. A non-null image
     * shows the photo and hides the placeholder.
     */
    var image: Drawable? = null
        set(value) {
            field = value
            photoImageView.setImageDrawable(value)

            if (value != null) {
                photoImageView.show()
                photoPlaceholderImageView.hide()
            } else {
                photoImageView.hide()
                with(photoPlaceholderImageView) {
                    setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_camera_l
                        )
                    )
                    show()
                }
            }
        }

    var title: String? = null
        set(value) {
            field = value
            titleTextView.text = value
        }

    var value: String? = null
        set(value) {
            field = value
            valueTextView.text = value
        }

    /**
     * This has no backing field: the enabled state of bookmarkImageView is the stored value. The
     * content description is set to match it, "remove" when the flag is true and "add" when it is
     * false.
     */
    var isBookmarkEnabled: Boolean
        get() = bookmarkImageView.isEnabled
        set(value) {
            if (value) {
                bookmarkImageView.contentDescription =
                    context.getString(R.string.shopping_card_medium_remove_from_wishlist)
            } else {
                bookmarkImageView.contentDescription =
                    context.getString(R.string.shopping_card_medium_add_to_wishlist)
            }
            bookmarkImageView.isEnabled = value
        }

    var isCreditVisible: Boolean = false
        set(value) {
            field = value
            if (value) {
                creditStickerView.show()
            } else {
                creditStickerView.hide()
            }
        }

    /**
     * True swaps in the accent-tinted link icon and accent value text. False restores the primary
     * text color, clears the tint, and chooses the placeholder content from the current image.
     */
    var isLink: Boolean = false
        set(value) {
            field = value
            if (value) {
                photoImageView.hide()
                valueTextView.setTextColor(context.getThemedColor(R.attr.colorAccent))
                with(photoPlaceholderImageView) {
                    setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_link
                        )
                    )
                    setColorFilter(context.getThemedColor(R.attr.colorAccent))
                    show()
                }
            } else {
                photoImageView.show()
                valueTextView.setTextColor(ContextCompat.getColor(context, R.color.color_type_primary))
                with(photoPlaceholderImageView) {
                    clearColorFilter()
                    // Reads the image property to decide whether the placeholder is still needed
                    // or should go back to the camera icon.
                    if (image != null) {
                        hide()
                    } else {
                        setImageDrawable(
                            AppCompatResources.getDrawable(
                                context,
                                R.drawable.ic_camera_l
                            )
                        )
                    }
                }
            }
        }

    var isOfferVisible: Boolean = false
        set(value) {
            field = value
            if (value) {
                offerStickerView.show()
            } else {
                offerStickerView.hide()
            }
        }

    var isPercentVisible: Boolean = false
        set(value) {
            field = value
            if (value) {
                percentStickerView.show()
            } else {
                percentStickerView.hide()
            }
        }

    /**
     * The layout must be inflated first, because the attribute-driven setters in obtainAttrs look
     * up child views by id.
     */
    init {
        inflate(context, R.layout.view_shopping_card_medium, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
        applyAppCompatRippleEffect(ContextCompat.getColor(context, R.color.color_ripple))
        // The TypedArray is recycled right after obtainAttrs, so it must not be kept or read
        // later.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ym_ShoppingCard, defStyleAttr, 0).let {
            obtainAttrs(it)
            it.recycle()
        }
    }

    /**
     * The flag goes to isBookmarkVisible, and the card's alpha is set to 1.0 when enabled and 0.3
     * when disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        isBookmarkVisible = enabled
        alpha = if (enabled) {
            1.0f
        } else {
            0.3f
        }
    }

    /**
     * The image is applied last, so its setter sets the photo and placeholder views after title
     * and value are in place.
     */
    private fun obtainAttrs(a: TypedArray) {
        title = a.getString(R.styleable.ym_ShoppingCard_ym_shopping_card_title)
        value = a.getString(R.styleable.ym_ShoppingCard_ym_shopping_card_value)
        image = a.getStyleableDrawable(context, R.styleable.ym_ShoppingCard_ym_shopping_card_image)
    }
}
