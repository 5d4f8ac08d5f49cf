/*
 * Draws a fixed-size payment card from a CardDetailsModel by lazily adding tagged child views for
 * the masked number, the expiry date, the bank logo and a progress spinner. setCardViewModel is
 * the entry point: it stores the shade first and then drives the property setters. Each setter
 * finds its child by tag, creates and adds that child on the first non-null value, updates it in
 * place later, and removes it on null. The tags keep exactly one child per role across repeated
 * calls.
 */
package ru.evtatia.sdk.gui.widgetV2.card

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.cardview.widget.CardView
import androidx.core.widget.TextViewCompat

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getDimensionPixelOffset
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widget.text.TextBodyView

internal class CardDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * The card size in pixels, which onMeasure forces whatever the parent allows.
     */
    private val cardViewWidth: Int = resources.getDimensionPixelSize(R.dimen.cards_card_width)
    private val cardViewHeight: Int = resources.getDimensionPixelSize(R.dimen.cards_card_height)
    private val bankLogoHeight: Int = resources.getDimensionPixelSize(R.dimen.cards_card_bank_logo_height)
    /**
     * Chooses the style for the number and expiry views, but is read only when those views are
     * first created. It must therefore be set before their setters run. init starts it as DARK.
     */
    private var shade: BackgroundType

    private var bankLogoImage: Drawable? = null
    /**
     * Spoken expiry text, read by the cardExpiryDate setter, so it must be assigned before
     * cardExpiryDate.
     */
    private var fullExpiryDateString : String? = null

    var cardNumber: CharSequence? = null
        set(value) {
            field = value
            if (value != null) {
                // Reuses the tagged child if one exists. Otherwise it builds one styled by the
                // current shade (LIGHT gets the normal style, DARK the inverse) and pins it end
                // and vertically centred, with an end margin.
                val view: TextBodyView =
                    findViewWithTag<TextBodyView?>(CARD_NUMBER_TEXT_TAG) ?: TextBodyView(context!!).apply {
                        tag = CARD_NUMBER_TEXT_TAG
                        if (shade == BackgroundType.LIGHT)
                            TextViewCompat.setTextAppearance(this, R.style.Cards_Text_Body_Medium_CardDetails)
                        else
                            TextViewCompat.setTextAppearance(this, R.style.Cards_Text_Body_Medium_CardDetails_Inverse)
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.gravity = Gravity.END or Gravity.CENTER_VERTICAL

                        val padding = getDimensionPixelOffset(R.dimen.ym_spaceS)
                        params.setMargins(0, 0, padding, 0)
                        addView(this, params)
                    }
                // Shows the last four trimmed characters behind the dot mask, so "1234 5678 9012
                // 3456" becomes "•• 3456".
                view.text = MoneySourceFormatter.formatCardNumberWithDotMask(value.toString())
                // The spoken number uses the same four characters. chunked(4) on at most four
                // characters yields a single chunk, so the join adds no spaces.
                view.contentDescription = view.context.getString(
                    R.string.info_card_image_number,
                    (MoneySourceFormatter.getVisibleNumberPart(value.toString())).chunked(4).joinToString(" ")
                )
            } else {
                // Null drops the view, and the next non-null value recreates it.
                removeView(findViewWithTag(CARD_NUMBER_TEXT_TAG))
            }
        }

    var cardExpiryDate: String? = null
        set(value) {
            field = value
            if (value != null) {
                // Created on first use with the caption text size in pixels, anchored bottom-start
                // with start and bottom margins.
                val view: TextBodyView =
                    findViewWithTag<TextBodyView?>(CARD_EXPIRY_DATE_TAG) ?: TextBodyView(context!!).apply {
                        tag = CARD_EXPIRY_DATE_TAG
                        if (shade == BackgroundType.LIGHT)
                            TextViewCompat.setTextAppearance(this, R.style.Cards_Text_Body_Medium_CardDetails)
                        else
                            TextViewCompat.setTextAppearance(this, R.style.Cards_Text_Body_Medium_CardDetails_Inverse)
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            this.resources.getDimensionPixelSize(R.dimen.ym_text_caption1).toFloat()
                        )

                        val padding = getDimensionPixelOffset(R.dimen.ym_spaceS)
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM
                        )
                        params.setMargins(padding, 0, 0, padding)
                        addView(this, params)
                    }
                view.text = value
                // Reads fullExpiryDateString rather than value, so it reflects whatever was stored
                // before this setter ran.
                view.contentDescription = view.context.getString(
                    R.string.info_card_image_expiry_date,
                    fullExpiryDateString
                )
            } else {
                removeView(findViewWithTag(CARD_EXPIRY_DATE_TAG))
            }
        }

    /**
     * Recolours only the number and expiry views that already exist. Null leaves their colours
     * unchanged, and views created later keep their style's colour.
     */
    var textColor: Int? = null
        set(value) {
            field = value
            value?.let {
                (findViewWithTag(CARD_NUMBER_TEXT_TAG) as? TextBodyView)?.setTextColor(it)
                (findViewWithTag(CARD_EXPIRY_DATE_TAG) as? TextBodyView)?.setTextColor(it)
            }
        }

    val progress: Boolean = false

    /**
     * No shadow, a transparent background until a model supplies one, and corners of ym_radiusS.
     */
    init {
        cardElevation = 0f
        setBackground(ColorDrawable(Color.TRANSPARENT))
        radius = context.resources.getDimension(R.dimen.ym_radiusS)
        shade = BackgroundType.DARK
    }

    /**
     * Uses the same find-or-create pattern. The logo sits top-start with equal margins, at the
     * fixed height bankLogoHeight and a width that follows the drawable, scaled FIT_START.
     */
    private fun setBankLogoImage(value: Drawable?) {
        if (value != null) {
            val imageView = findViewWithTag<ImageView?>(BANK_LOGO_ICON_TAG) ?: ImageView(context).apply {
                this.tag = BANK_LOGO_ICON_TAG
                scaleType = ImageView.ScaleType.FIT_START

                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    bankLogoHeight, Gravity.START or Gravity.TOP
                )
                val margin = resources.getDimensionPixelOffset(R.dimen.ym_spaceXS)
                params.setMargins(margin, margin, 0, 0)
                addView(this, params)
            }
            imageView.setImageDrawable(value)
        } else {
            removeView(findViewWithTag(BANK_LOGO_ICON_TAG))
        }
    }

    /**
     * Measures exactly at cardViewWidth by cardViewHeight, so layout params on this view cannot
     * resize it.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(cardViewWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(cardViewHeight, MeasureSpec.EXACTLY)
        )
    }

    /**
     * The first call adds a centred indeterminate spinner even when value is false. Later calls
     * reuse it and only toggle its visibility.
     */
    fun setProgress(value: Boolean) {
        val progressBar: ProgressBar = findViewWithTag<ProgressBar?>(PROGRESS_TAG) ?: ProgressBar(context)
            .apply {
                this.tag = PROGRESS_TAG
                this.isIndeterminate = true
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                )
                addView(this, params)
            }
        progressBar.setVisible(value)
    }

    fun setCardViewModel(viewModel: CardDetailsModel) {
        // Stored before the number and expiry setters, which read it when creating their views.
        this.shade = viewModel.shade
        this.cardNumber = viewModel.cardNumber
        // Must precede cardExpiryDate, whose setter reads it for the content description.
        this.fullExpiryDateString = viewModel.fullExpiryDateString
        this.cardExpiryDate = viewModel.cardExpiryDate
        this.setBankLogoImage(viewModel.bankLogo)
        this.setBackground(viewModel.background)

        // With a front image, its text colour is applied after the text views exist. A placeholder
        // colour then replaces the model background with a solid rounded rectangle matching the
        // card radius.
        viewModel.frontImage?.let {
            textColor = it.textColor
            it.loadingPlaceholderColor?.let { colorInt ->
                val shape = GradientDrawable()
                shape.setColor(colorInt)
                shape.shape = GradientDrawable.RECTANGLE
                shape.cornerRadius = resources.getDimension(R.dimen.ym_radiusS)
                setBackground(shape)
            }
        }
    }

    /**
     * Tags for the lazily added children. findViewWithTag matches them by equality, so each role
     * resolves to one reused view.
     */
    companion object {
        private const val BANK_LOGO_ICON_TAG = "TAG.BANK_LOGO_ICON"
        private const val CARD_EXPIRY_DATE_TAG = "TAG.CARD_EXPIRY_DATE"
        private const val CARD_NUMBER_TEXT_TAG = "TAG.CARD_NUMBER_TEXT"
        private const val PROGRESS_TAG = "TAG.PROGRESS"
    }
}
