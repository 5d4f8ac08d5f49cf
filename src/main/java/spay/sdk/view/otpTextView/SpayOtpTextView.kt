package spay.sdk.view.otpTextView

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import app.spay.OtpTextView

/**
 * The one-time code's entry: a row of [OtpTextView] cells (each takes this view's attributes) that
 * show the digits typed in [focusedView]; a code typed in full goes to the listener.
 */
class SpayOtpTextView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    @JvmField
    var otpTextViews: ArrayList<OtpTextView>? = ArrayList()

    /** Set when an error emptied the cells. */
    @JvmField
    var clearPinCode = false

    /** Where the digits are typed. */
    val focusedView: EditText? = EditText(context)

    private var listener: SpayOtpListener? = null

    /** The code typed so far. */
    val otp: String get() = focusedView?.text?.toString().orEmpty()

    init {
        orientation = VERTICAL
        val cells = LinearLayout(context)
        repeat(LENGTH) {
            // The cells read this view's attributes; the id stays this view's own.
            val cell = OtpTextView(context, attrs).apply { id = NO_ID }
            otpTextViews?.add(cell)
            cells.addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(cells, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        focusedView?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(LENGTH))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) = show(s.toString())
            })
            this@SpayOtpTextView.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun setSpayOtpListener(listener: SpayOtpListener) {
        this.listener = listener
    }

    /** Opens the soft keyboard on [view]. */
    fun showKeyboard(view: View) {
        context.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Puts a whole code in, as if typed. */
    fun setOTP(otp: CharSequence) {
        focusedView?.setText(otp)
    }

    private fun show(code: String) {
        clearPinCode = false
        otpTextViews?.forEachIndexed { index, cell ->
            cell.setOtpText(code.getOrNull(index)?.toString().orEmpty())
            cell.setViewState(if (index == code.length) 1 else 0)
        }
        if (code.length == LENGTH) listener?.onOtpEntered(code)
    }

    companion object {
        /** The gateway's codes are six digits. */
        const val LENGTH = 6
    }
}
