package ru.evtatia.sdk.gui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import ru.evtatia.sdk.gui.gui.R

/**
 * The outcome mark of a long action: hidden until [showSuccess] or [showFailure] fades one in.
 */
class ResultAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ImageView(context, attrs) {

    /** Which outcome is shown: true for success, false for failure, null for none yet. */
    var success: Boolean? = null
        private set

    fun showSuccess() = showResult(true, R.drawable.ic_result_success)

    fun showFailure() = showResult(false, R.drawable.ic_result_failure)

    private fun showResult(result: Boolean, drawable: Int) {
        success = result
        setImageResource(drawable)
        visibility = View.VISIBLE
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))
    }
}
