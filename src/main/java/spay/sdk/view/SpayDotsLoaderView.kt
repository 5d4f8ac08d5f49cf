package spay.sdk.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import app.spay.DotsAnimationListener
import app.spay.DotsLoaderLayoutListener

/**
 * The wallet's loading dots: [DOTS_COUNT] dots that fade out and back in, over and over. The
 * animation starts once the first layout has sized them ([DotsLoaderLayoutListener]) and starts
 * again whenever it ends ([DotsAnimationListener]).
 */
open class SpayDotsLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        val size = (DOT_SIZE_DP * resources.displayMetrics.density).toInt()
        repeat(DOTS_COUNT) {
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.GRAY)
                }
            }, LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        viewTreeObserver.addOnGlobalLayoutListener(DotsLoaderLayoutListener(this, this))
    }

    /** Fades each dot out and back in, over and over; the last dot's fade reports its end. */
    fun startAnimation() {
        for (index in 0 until childCount) {
            val fade = AlphaAnimation(1f, FADED_ALPHA).apply {
                duration = FADE_MS
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
                if (index == childCount - 1) setAnimationListener(DotsAnimationListener(this@SpayDotsLoaderView))
            }
            getChildAt(index).startAnimation(fade)
        }
    }

    /** The dots again, once their animation has ended. */
    fun restartAnimation() = startAnimation()

    companion object {
        const val DOTS_COUNT = 3
        private const val DOT_SIZE_DP = 8
        private const val FADE_MS = 300L
        private const val FADED_ALPHA = 0.3f
    }
}
