/*
 * Shows a fixed inverse-colour sticker picture, chosen once at construction from the integer
 * sticker type attribute and the language of the device's first locale. The integer is compared
 * with StickerViewType ordinals, and only the cashback and offer pictures have English and Russian
 * variants.
 */
package ru.evtatia.sdk.gui.widgetV2.sticker

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.ConfigurationCompat

import ru.evtatia.sdk.gui.gui.R

/**
 * Sticker image widget with inverse colors
 * View:
 * [android.widget.ImageView]\[Attributes][ym_StickerView]
 */
class StickerInverseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The attributes are read and recycled before the image is set, and a missing sticker type
     * attribute gives 0, the CASHBACK ordinal.
     */
    init {
        var stickerType = 0
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.ym_StickerView, defStyleAttr, 0)) {
            stickerType = getInt(R.styleable.ym_StickerView_ym_sticker_type, 0)
            recycle()
        }

        setImageResource(getLocaledImageResForStickerType(stickerType))
    }

    private fun getLocaledImageResForStickerType(stickerType: Int): Int {
        // Only the first configured locale's language is used: "ru" picks the Russian cashback or
        // offer picture, while any other language, such as "de", gets the English one.
        val locale: String = ConfigurationCompat.getLocales(resources.configuration)[0].language
        return when {
            stickerType == StickerViewType.CASHBACK.ordinal -> {
                when {
                    locale == "en" -> R.drawable.ic_sticker_cashback_inverse_en
                    locale == "ru" -> R.drawable.ic_sticker_cashback_inverse_ru
                    else -> R.drawable.ic_sticker_cashback_inverse_en
                }
            }
            stickerType == StickerViewType.OFFER.ordinal -> {
                when {
                    locale == "en" -> R.drawable.ic_sticker_offer_inverse_en
                    locale == "ru" -> R.drawable.ic_sticker_offer_inverse_ru
                    else -> R.drawable.ic_sticker_offer_inverse_en
                }
            }
            // Credit and percent pictures have no locale variants, and a type value outside the
            // four ordinals shows the English cashback picture.
            stickerType == StickerViewType.CREDIT.ordinal -> {
                R.drawable.ic_sticker_credit_inverse
            }
            stickerType == StickerViewType.PERCENT.ordinal -> {
                R.drawable.ic_sticker_percent_inverse
            }
            else -> R.drawable.ic_sticker_cashback_inverse_en
        }
    }
}
