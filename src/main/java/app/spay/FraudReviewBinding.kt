package app.spay

import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/** The fraud review container's binding: its root holds the review's hint screen. */
class FraudReviewBinding(private val rootView: FragmentContainerView) : ViewBinding {

    override fun getRoot(): View = rootView
}
