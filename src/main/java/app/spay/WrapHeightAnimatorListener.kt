/*
 * Animator listener that resets a view's height to WRAP_CONTENT when an animation ends; the other
 * callbacks do nothing.
 */
package app.spay

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

class WrapHeightAnimatorListener(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Setting the params back makes the view lay out again; changing the height field alone
        // would not.
        view.layoutParams = layoutParams
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
