/*
 * Wraps a ViewPager2 of images in a flat, rounded card with a circle page indicator and a bookmark
 * toggle. The layout is inflated in init. Every child view is looked up again by id on each
 * access, so none of the properties may be used before that inflate. Setting adapter hands it to
 * the pager and rebinds the indicator. The bookmark state is stored in the icon's enabled flag,
 * and a tap on the icon's layout reports that flag to bookmarkListener.
 */
package ru.evtatia.sdk.gui.widgetV2.pager.image

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widget.BaseCardView
import ru.evtatia.sdk.gui.widget.pager.CirclePageIndicator
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorSmallView

class ImageViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr) {

    private val viewPager get() = findViewById<ViewPager2>(R.id.image_view_pager)
    private val pageIndicator get() = findViewById<CirclePageIndicator>(R.id.page_indicator)
    private val bookmarkIconLayout get() = findViewById<View>(R.id.bookmark_icon_layout)
    private val bookmarkIconView get() = findViewById<IconVectorSmallView>(R.id.bookmark_icon_view)

    /**
     * The bookmarked state is the icon's enabled flag. When it is true the accessibility text
     * becomes the remove-from-wishlist string, and when it is false the add-to-wishlist string.
     */
    var isBookmarkEnabled: Boolean
        get() = bookmarkIconView.isEnabled
        set(value) {
            if (value) {
                bookmarkIconView.contentDescription =
                    context.getString(R.string.shopping_card_medium_remove_from_wishlist)
            } else {
                bookmarkIconView.contentDescription =
                    context.getString(R.string.shopping_card_medium_add_to_wishlist)
            }
            bookmarkIconView.isEnabled = value
        }

    var bookmarkListener: ((isBookmarked: Boolean) -> Unit)? = null
        set(value) {
            // The click handler uses the new value only for a null check. It then calls whatever
            // bookmarkListener holds at click time with the current state, so after setting null
            // the click does nothing.
            bookmarkIconLayout.setOnClickListener { view ->
                if (value != null) {
                    bookmarkListener?.invoke(isBookmarkEnabled)
                }
            }
            field = value
        }

    var adapter: ImageViewPagerAdapterBase? = null
        set(value) {
            field = value
            viewPager.adapter = value
            // The indicator is bound after the pager gets its adapter, so it attaches to the
            // pager's current adapter.
            pageIndicator.setViewPager(viewPager)
        }

    init {
        setupCardView()
        inflate(context, R.layout.view_image_view_pager, this)
        // ViewPager2 keeps two pages on each side of the current one alive.
        viewPager.offscreenPageLimit = 2
    }

    private fun setupCardView() = with(this) {
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
        cardElevation = 0f
        radius = context.resources.getDimension(R.dimen.ym_spaceL)
    }

    fun setPagerIndicatorVisible(isVisible: Boolean) {
        pageIndicator.setVisible(isVisible)
    }
}
