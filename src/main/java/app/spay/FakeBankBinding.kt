package app.spay

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding

/** The fake bank screen: its title and description (layout spay_layout_fake_bank). */
class FakeBankBinding(private val rootView: LinearLayoutCompat) : ViewBinding {
    override fun getRoot(): View = rootView
}
