package app.spay

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import spay.sdk.view.SPayEditText
import spay.sdk.view.SPayTextView

/** The logger screen: export and search buttons, the search field with its match count, and the log. */
class FragmentLoggerBinding(
    private val rootView: ConstraintLayout,
    @JvmField val loggerDownloadBtn: AppCompatImageButton,
    @JvmField val loggerScrollContainer: NestedScrollView,
    @JvmField val loggerSearchBtn: AppCompatImageButton,
    @JvmField val loggerSearchCountTv: SPayTextView,
    @JvmField val loggerSearchEt: SPayEditText,
    @JvmField val loggerTextView: SPayTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
