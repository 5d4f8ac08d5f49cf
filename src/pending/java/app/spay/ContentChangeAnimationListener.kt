package app.spay

import android.animation.ValueAnimator
import android.view.View
import ru.evtatia.sdk.kassa.payments.ui.BottomSheetFragmentTransition
import ru.evtatia.sdk.kassa.payments.ui.a

class ContentChangeAnimationListener(
    private val target: View,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val strings = AnimationConstants.strings
                val layoutParams = target.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = animator.animatedValue as Int
                    target.layoutParams = layoutParams
                } else {
                    io.ktor.utils.io.core.a.s("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }
            }
            1 -> a(target, animator)
            else -> BottomSheetFragmentTransition.a(target, animator)
        }
    }
}
