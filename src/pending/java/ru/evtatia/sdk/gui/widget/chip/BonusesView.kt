/*
 * Shows a bonus amount as grouped text next to an icon. The constructor inflates the layout first
 * and then applies the ym_Bonuses attributes. Setting value formats the text through checkValue
 * and hides the icon when the result equals emptyValue, which stands for a missing or zero amount.
 * Setting icon to null hides the whole view.
 */
package ru.evtatia.sdk.gui.widget.chip

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.res.TypedArray
import java.math.BigDecimal
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show

class BonusesView : ConstraintLayout {

    /**
     * obtainAttrs reads this before the value attribute, so the comparison made there already sees
     * it.
     */
    var emptyValue: String? = null

    var value: String? = null
        set(value) {
            field = value
            // The field keeps the raw string, and only the shown text is formatted. For "12345"
            // the text becomes "12 345" and the icon shows. For "0" the result is emptyValue and
            // the icon hides.
            var cleanedValue: String? = value
            if (cleanedValue != emptyValue) {
                cleanedValue = checkValue(value)
            }
            if (cleanedValue == emptyValue) {
                bonusesIconView.hide()
            } else {
                bonusesIconView.show()
            }
            // A null result, such as "0" while emptyValue is null, leaves the previous text in
            // place.
            cleanedValue?.let {
                bonusesCountText.text = it
            }
        }

    /**
     * This initializer skips the setter, so the image view shows what the layout gives it until
     * icon is assigned.
     */
    var icon: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_bonuses)
        set(value) {
            field = value
            if (value != null) {
                bonusesIconView.setImageDrawable(value)
            } else {
                // Here hide acts on the whole BonusesView, not only on the icon.
                hide()
            }
        }

    /**
     * These are looked up on every access, so they work only after the constructor's inflate has
     * run.
     */
    private val bonusesIconView: ImageView
        get() = findViewById(R.id.ym_bonuses_icon)

    private val bonusesCountText: AppCompatTextView
        get() = findViewById(R.id.ym_bonuses_value)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.ym_bonuses, this)
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ym_Bonuses, defStyleAttr, 0)
        obtainAttrs(a)
        a.recycle()
    }

    private fun obtainAttrs(a: TypedArray) {
        a.getString(R.styleable.ym_Bonuses_ym_bonuses_empty_value)?.let {
            emptyValue = it
        }

        a.getStyleableDrawable(context, R.styleable.ym_Bonuses_ym_bonuses_icon)?.let {
            icon = it
        }

        a.getString(R.styleable.ym_Bonuses_ym_bonuses_value)?.let {
            val cleanedValue = checkValue(it)
            value = it
            if (cleanedValue == emptyValue) {
                bonusesIconView.hide()
            } else {
                bonusesIconView.show()
            }
        }
    }

    // Values longer than three characters are split into groups of three separated by spaces
    private fun checkValue(value: String?): String? {
        // Only the exact string "0" counts as zero; "0.00" gets formatted. Grouping starts from
        // the right: "12345" becomes "12 345", "1234" becomes "1 234".
        if (value.isNullOrBlank() || value == BigDecimal.ZERO.toString()) {
            // emptyValue may be null here, and the value setter then leaves the text unchanged.
            return emptyValue
        } else if (value.length > 3) {
            return value
                .trim()
                .reversed()
                .chunked(3)
                .joinToString(separator = " ")
                .reversed()
                .trim()
        }
        return value
    }
}
