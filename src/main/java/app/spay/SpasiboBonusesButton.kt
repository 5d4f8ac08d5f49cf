package app.spay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox

/** The order's bonuses switch: checked, the payment writes off the card's bonuses. */
class SpasiboBonusesButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatCheckBox(context, attrs) {

    fun setOnBonusesClickListener(listener: View.OnClickListener) = setOnClickListener(listener)
}
