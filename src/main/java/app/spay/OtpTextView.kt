/*
 * Renders one OTP code cell: a frame whose background shows the cell state, a centred TextView for
 * the digit, and an optional bar pinned to the bottom. The constructor reads every look setting
 * from the SpayOtpTextView attributes once, so changing them later needs a new view. setOtpText
 * either shows the digit as plain text or, when hiding is on, replaces it with masked or error pin
 * drawables, sometimes after a 300 ms delay on the main looper. setViewState changes only the
 * frame background and does not touch the digit.
 */
package app.spay

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.spay.PayUtils.dpToPx
import app.spay.PayUtils.getColorCompat
import ru.evtatia.sdk.kassa.payments.R

class OtpTextView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Box backgrounds for the four setViewState states; each falls back to
     * spay_otp_box_background, which itself defaults to a transparent color.
     */
    private val activeBoxBackground: Int
    private val inactiveBoxBackground: Int
    private val successBoxBackground: Int
    private val errorBoxBackground: Int
    private val textView: TextView?
    private val maskedPinDrawable: Int
    private val errorPinDrawable: Int
    private val errorMaskedPinDrawable: Int
    private val transparentColor: Int
    /**
     * When false, setOtpText only writes the text and never applies the pin drawables.
     */
    private val hideOtp: Boolean

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.SpayOtpTextView)
        // Default text size is 24 dp (unit 1 is dip), truncated to whole pixels, e.g. 72 px at
        // density 3.
        var dimensionPixelSize =
            TypedValue.applyDimension(1, 24f, context.resources.displayMetrics).toInt()
            .toFloat()
        // Default bar height is 2 dp, also truncated to whole pixels.
        val dimensionPixelSize2 =
            TypedValue.applyDimension(1, 2f, context.resources.displayMetrics).toInt()
            .toFloat()
        val color = attributes.getColor(
            R.styleable.SpayOtpTextView_android_textColor,
            ResourcesCompat.getColor(
                context.resources,
                R.color.spay_otp_code_input_text_color,
                null
            )
        )
        val dimension = attributes.getDimension(
            R.styleable.SpayOtpTextView_spay_bar_height,
            dimensionPixelSize2
        )
        val dimension2 = attributes.getDimension(
            R.styleable.SpayOtpTextView_spay_bar_margin,
            dpToPx(context, 0).toFloat()
        )
        // These side-margin fallbacks of 2 are raw pixels, because getDimension returns pixels and
        // the defaults are not converted.
        var dimension3 = attributes.getDimension(
            R.styleable.SpayOtpTextView_spay_bar_margin_bottom,
            2f
        )

        var dimension4 = attributes.getDimension(
            R.styleable.SpayOtpTextView_spay_bar_margin_right,
            2f
        )
        var dimension5 = attributes.getDimension(
            R.styleable.SpayOtpTextView_spay_bar_margin_left,
            2f
        )

        var dimension6 =
            attributes.getDimension(R.styleable.SpayOtpTextView_spay_bar_margin_top, 2f)
        hideOtp = attributes.getBoolean(R.styleable.SpayOtpTextView_spay_hide_otp, false)
        maskedPinDrawable = attributes.getResourceId(
            R.styleable.SpayOtpTextView_spay_hide_otp_drawable,
            R.drawable.spay_masked_pin
        )
        errorPinDrawable = attributes.getResourceId(
            R.styleable.SpayOtpTextView_spay_hide_otp_error_drawable,
            R.drawable.spay_pin
        )
        transparentColor = getColorCompat(context.resources, R.color.spay_transparent)
        errorMaskedPinDrawable = attributes.getResourceId(
            R.styleable.SpayOtpTextView_spay_hide_otp_error_drawable,
            R.drawable.spay_error_pin
        )
        val z = attributes.getBoolean(R.styleable.SpayOtpTextView_spay_bar_enabled, false)
        val dimension7 =
            attributes.getDimension(R.styleable.SpayOtpTextView_spay_otp_text_size, dimensionPixelSize)
        val string =
            attributes.getString(R.styleable.SpayOtpTextView_spay_text_typeface)
        val resourceId = attributes.getResourceId(
            R.styleable.SpayOtpTextView_spay_otp_box_background,
            R.color.spay_transparent
        )
        activeBoxBackground = attributes.getResourceId(
            R.styleable.SpayOtpTextView_spay_otp_box_background_active,
            resourceId
        )
        inactiveBoxBackground = attributes.getResourceId(
            R.styleable.SpayOtpTextView_spay_otp_box_background_inactive,
            resourceId
        )
        successBoxBackground = attributes.getResourceId(
            R.styleable.SpayOtpTextView_spay_otp_box_background_success,
            resourceId
        )
        errorBoxBackground = attributes.getResourceId(
            R.styleable.SpayOtpTextView_spay_otp_box_background_error,
            resourceId
        )
        attributes.getColor(
            R.styleable.SpayOtpTextView_spay_bar_active_color,
            getColorCompat(context.resources, R.color.spay_main_text_color)
        )
        attributes.getColor(
            R.styleable.SpayOtpTextView_spay_bar_inactive_color,
            getColorCompat(
                context.resources,
                R.color.spay_otp_code_input_hint_color
            )
        )
        attributes.getColor(
            R.styleable.SpayOtpTextView_spay_bar_error_color,
            getColorCompat(
                context.resources,
                R.color.spay_otp_code_error_text_color
            )
        )
        attributes.getColor(
            R.styleable.SpayOtpTextView_spay_bar_success_color,
            getColorCompat(context.resources, R.color.spay_otp_code_input_text_color)
        )
        // The frame starts with the plain box background, before any setViewState call.
        setBackgroundResource(resourceId)
        // -1 is MATCH_PARENT and gravity 17 is CENTER, so the text fills the frame and sits
        // centred.
        val layoutParams = LayoutParams(-1, -1)
        layoutParams.gravity = 17
        textView = TextView(context)
        textView.gravity = 17
        // The attribute is an asset path; if loading fails, the trace is printed and the default
        // typeface stays.
        if (string != null) {
            try {
                textView.typeface = Typeface.createFromAsset(context.assets, string)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        textView?.setTextColor(color)
        // The size is already in pixels from getDimension, so pixel units keep it from being
        // scaled again.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension7)
        addView(textView, layoutParams)
        if (z) {
            // The bar spans the full width at the configured height; gravity 80 is BOTTOM.
            val layoutParams2 = LayoutParams(-1, dimension.toInt())
            layoutParams2.gravity = 80
            // A non-zero common margin overrides the individual side margins.
            if (dimension2 != 0.0f) {
                // The chained assignments copy the common margin to all four sides, e.g.
                // spay_bar_margin of 8 px gives left, right, top and bottom margins of 8.
                dimension5 = dimension2
                dimension4 = dimension5
                dimension3 = dimension4
                dimension6 = dimension3
            }
            layoutParams2.leftMargin = dimension5.toInt()
            layoutParams2.rightMargin = dimension4.toInt()
            layoutParams2.bottomMargin = dimension3.toInt()
            layoutParams2.topMargin = dimension6.toInt()
            addView(View(context), layoutParams2)
        }
        // The TypedArray is recycled only after every attribute has been read, and it must not be
        // used after this.
        attributes.recycle()
    }

    /**
     * With hideOtp off, the text is just shown. With it on, fragileState with empty text shows
     * errorPinDrawable, and fragileState with text shows maskedPinDrawable at once. Otherwise the
     * digit may be shown briefly, and 300 ms later, if the text is non-empty, it is cleared and
     * the masked or error-masked drawable is set. Example: hideOtp on, text "5", withAnimation on
     * and no error: "5" appears, then after 300 ms it is replaced by maskedPinDrawable.
     */
    fun setOtpText(
        text: String,
        withAnimation: Boolean = false,
        error: Boolean = false,
        fragileState: Boolean = false
    ) {
        if (!hideOtp && textView != null) {
            textView.text = text
            return
        }
        if (!fragileState || text != "") {
            if (fragileState && text != "") {
                textView?.setBackgroundResource(maskedPinDrawable)
                return
            } else {
                if (withAnimation) {
                    textView?.setBackgroundResource(transparentColor)
                    textView?.text = text
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    // Empty text skips the delayed masking, so the background stays as it was
                    // unless withAnimation reset it.
                    if (text.isNotEmpty()) {
                        textView?.text = ""
                        textView?.setBackgroundResource(
                            if (error) errorMaskedPinDrawable else maskedPinDrawable
                        )
                    }
                }, 300L)
                return
            }
        }
        // Reached only when fragileState is set and the text is empty.
        textView?.setBackgroundResource(errorPinDrawable)
    }

    /**
     * -1 is error, 0 inactive, 1 active and 2 success; any other value leaves the frame background
     * unchanged.
     */
    fun setViewState(state: Int) {
        when (state) {
            -1 -> setBackgroundResource(errorBoxBackground)
            0 -> setBackgroundResource(inactiveBoxBackground)
            1 -> setBackgroundResource(activeBoxBackground)
            2 -> setBackgroundResource(successBoxBackground)
        }
    }
}
