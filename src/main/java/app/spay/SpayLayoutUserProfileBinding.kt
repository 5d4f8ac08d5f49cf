package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/** The profile screen's binding: its close button (the title is the layout's). */
class SpayLayoutUserProfileBinding(
    private val rootView: LinearLayout,
    @JvmField val closeButton: Button,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SpayLayoutUserProfileBinding {
            val root = inflater.inflate(R.layout.spay_layout_user_profile, null, false) as LinearLayout
            return SpayLayoutUserProfileBinding(root, root.findViewById<Button>(R.id.spay_lup_mb_close)!!)
        }
    }
}
